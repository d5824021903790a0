/*
 * Pairs the photo list type from MoreArticleDataBean with a list of lists of video items carrying
 * id, label name, int isread, float money, name, view count and URL. Unlike the article and
 * product item types, this one has no setters, so every value stays as filled.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class MoreVideoDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MoreArticleDataBean.DataBean.PhotoBean> photo;
        /**
         * Two indexes reach an item, for example getVideo().get(2).get(0) for the first video of
         * the third group.
         */
        private List<List<VideoBean>> video;

        public List<MoreArticleDataBean.DataBean.PhotoBean> getPhoto() {
            return photo;
        }

        public List<List<VideoBean>> getVideo() {
            return video;
        }

        public static class VideoBean {
            private String id;
            private String label_name;
            private int isread;
            private float money;
            private String name;
            private String pageviews;
            private String url;

            public String getId() {
                return id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public int getIsread() {
                return isread;
            }

            public float getMoney() {
                return money;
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
    }
}
