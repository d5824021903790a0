/*
 * Holds a result code, a message and a separate int status, each defaulting to 0 or null.
 */
package com.velmevan.myz.bean;

public class CheckSignUpBean {
    private int code;
    private String msg;
    private int status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
