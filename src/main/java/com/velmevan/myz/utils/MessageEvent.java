/*
 * An event with an int code and an optional payload of any type.
 */
package com.velmevan.myz.utils;

public class MessageEvent<T> {

    private int code;
    private T param1;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T param1) {
        this.code = code;
        this.param1 = param1;
    }

    public int getCode() {
        return code;
    }

    /**
     * The payload comes back as toString text, or null when none was given.
     */
    public String getParam1() {
        return param1 == null ? null : param1.toString();
    }

    public void setParam1(T param1) {
        this.param1 = param1;
    }
}
