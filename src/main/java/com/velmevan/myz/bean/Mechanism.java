/*
 * Extends BaseBean with one data object carrying an image URL, a name and a URL, all read-only
 * strings that stay null when absent.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class Mechanism extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private String name;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
