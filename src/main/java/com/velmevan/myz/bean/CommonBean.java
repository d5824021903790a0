/*
 * A flat record of an id, an int state, and string type, isread, name, pageviews and url, readable
 * only through getters. With no setter or constructor, unset strings stay null and state stays 0;
 * IndexCase uses it as the element type of videoDTOList.
 */
package com.velmevan.myz.bean;

public class CommonBean {
    private String id;
    private int state;
    private String type;
    private String isread;
    private String name;
    private String pageviews;
    private String url;

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getIsread() {
        return isread;
    }

    public String getName() {
        return name;
    }

    public String getPageviews() {
        return pageviews;
    }

    public String getUrl() {
        return url;
    }
}
