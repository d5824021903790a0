/*
 * Holds only a result code and a message text, both read-only.
 */
package com.velmevan.myz.bean;

public class CheckOrder {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
