/*
 * Holds a response whose data is a single String rather than a nested object.
 */
package com.velmevan.myz.bean;

public class AlipayDataBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
