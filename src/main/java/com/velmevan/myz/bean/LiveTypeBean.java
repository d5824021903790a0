/*
 * Carries a code, a message and a nested flag object; isStart returns false whenever the flag was
 * never set, since boolean fields default to false.
 */
package com.velmevan.myz.bean;

public class LiveTypeBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean start;

        public boolean isStart() {
            return start;
        }
    }
}
