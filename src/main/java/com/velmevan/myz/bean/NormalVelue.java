/*
 * Extends BaseBean with a list of ComBean items, readable through getData only.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class NormalVelue extends BaseBean {
    private List<ComBean> data;

    public List<ComBean> getData() {
        return data;
    }
}
