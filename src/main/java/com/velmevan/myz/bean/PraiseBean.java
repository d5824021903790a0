/*
 * Returns a single int flag, isPraise, inside BaseBean's data wrapper; it reads 0 when never
 * filled.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class PraiseBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isPraise;

        public int getIsPraise() {
            return isPraise;
        }
    }
}
