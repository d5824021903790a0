/*
 * Holds a numeric code and a list of live entries whose type is reused from IndexDataBean's nested
 * types, read through getters only.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class LiveListMore {
    private int code;
    private List<IndexDataBean.DataBean.FamousDoctorliveBean> data;

    public int getCode() {
        return code;
    }

    public List<IndexDataBean.DataBean.FamousDoctorliveBean> getData() {
        return data;
    }
}
