/*
 * Holds a title, cha and eng texts, a share url, a short text and a url. It implements
 * Serializable so it can be written with Java serialization. Only title can be changed after
 * creation.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;

public class ComBean implements Serializable {
    private String title;
    private String cha;
    private String eng;
    private String shareUrl;
    private String simpleText;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCha() {
        return cha;
    }

    public String getEng() {
        return eng;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSimpleText() {
        return simpleText;
    }

    public String getUrl() {
        return url;
    }
}
