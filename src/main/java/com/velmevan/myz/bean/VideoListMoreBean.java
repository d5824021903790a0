/*
 * Wraps a response whose data is a list of CommonBean entries, exposed only through a getter.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class VideoListMoreBean extends BaseBean {
    private List<CommonBean> data;

    public List<CommonBean> getData() {
        return data;
    }
}
