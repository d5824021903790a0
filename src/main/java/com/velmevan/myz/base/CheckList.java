/*
 * Holds a response with code, message and a list of entries, each with a title, url, introduction
 * and list of image strings.
 */
package com.velmevan.myz.base;

import java.util.List;

public class CheckList {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String url;
        private String introduction;
        /**
         * May be null if the source gives no images; the getter returns it as stored.
         */
        private List<String> imagesList;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getImagesList() {
            return imagesList;
        }
    }
}
