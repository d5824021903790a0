/*
 * Holds a response's status code and message, readable only through getters.
 */
package com.velmevan.myz.base;

public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
