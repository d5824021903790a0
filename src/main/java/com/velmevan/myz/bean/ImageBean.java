/*
 * Holds one address string, set by the constructor; no setter changes it afterwards.
 */
package com.velmevan.myz.bean;

public class ImageBean {
    private String address;

    public ImageBean(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
