/*
 * Wraps a response whose data is typed only as Object, so callers must check its runtime type and
 * cast it before use.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class WechatDataBean extends BaseBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
