/*
 * Extends BaseBean with a list of content items, each with id, read marker, money, name, view
 * count, type and URL, all kept as strings, so money and view count need parsing before
 * arithmetic.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class OtherContentDataBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String isread;
        private String money;
        private String name;
        private String pageviews;
        private String type;
        private String url;

        public String getId() {
            return id;
        }

        public String getIsread() {
            return isread;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPageviews() {
            return pageviews;
        }

        /**
         * The only setter here, so the view count is the one field a caller can overwrite after
         * filling, such as replacing "10" with "11".
         */
        public void setPageviews(String pageviews) {
            this.pageviews = pageviews;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
