/*
 * Holds a response with code and a data object listing articles. It has no message field.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class AllArticleListDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ArtivlrBean> artivlr;

        public List<ArtivlrBean> getArtivlr() {
            return artivlr;
        }

        public static class ArtivlrBean {
            private String id;
            private String name;
            private String url;
            /**
             * An int flag kept beside the money amount.
             */
            private int isuseread;
            /**
             * Held as a float.
             */
            private float money;
            /**
             * Held as text, not as a number.
             */
            private String pageviews;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public int getIsuseread() {
                return isuseread;
            }

            public float getMoney() {
                return money;
            }

            public String getPageviews() {
                return pageviews;
            }

            /**
             * The only setter in this file, so pageviews is the one field that can change after
             * the bean is filled.
             */
            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }
        }
    }
}
