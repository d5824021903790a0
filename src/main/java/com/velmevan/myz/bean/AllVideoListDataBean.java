/*
 * Holds a response with code, message and a video list. Each video has an id, name, url, isread
 * flag, money amount and pageviews.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class AllVideoListDataBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoBean> video;

        public List<VideoBean> getVideo() {
            return video;
        }

        public static class VideoBean {
            private String id;
            private String name;
            private String url;
            /**
             * Stored as an int.
             */
            private int isread;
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

            public int getIsread() {
                return isread;
            }

            public float getMoney() {
                return money;
            }

            public String getPageviews() {
                return pageviews;
            }
        }
    }
}
