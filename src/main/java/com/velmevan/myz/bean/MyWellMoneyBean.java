/*
 * Extends BaseBean with one data object whose available balance is kept as a string, so arithmetic
 * on it needs a parse first.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class MyWellMoneyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String availableBalance;

        public String getAvailableBalance() {
            return availableBalance;
        }
    }
}
