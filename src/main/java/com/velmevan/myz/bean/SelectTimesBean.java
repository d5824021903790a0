/*
 * Holds one mutable times string, with no parsing or validation.
 */
package com.velmevan.myz.bean;

public class SelectTimesBean {
    private String times;

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
