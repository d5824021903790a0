/*
 * Holds a list of photos and a list of lists of article items. Each photo has a URL and a nested
 * target object with an int type, a banner id, int isfree and isread markers and a float money.
 * Each article item carries id, label name, an int marker, a float money, name, view count and
 * URL. MoreProductDataBean and MoreVideoDataBean reuse PhotoBean, so changing it changes all
 * three.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class MoreArticleDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PhotoBean> photo;
        /**
         * Items come grouped: getArtivl().get(1).get(0) is the first item of the second group, and
         * each inner list can have its own length.
         */
        private List<List<ArtivlBean>> artivl;

        public List<PhotoBean> getPhoto() {
            return photo;
        }

        public List<List<ArtivlBean>> getArtivl() {
            return artivl;
        }

        public static class PhotoBean {
            private String url;
            private PhotojumurlBean photojumurl;

            public String getUrl() {
                return url;
            }

            public PhotojumurlBean getPhotojumurl() {
                return photojumurl;
            }

            public static class PhotojumurlBean {
                private int type;
                private String bannerID;
                private int isfree;
                private int isread;
                /**
                 * A float keeps about seven significant digits, so 0.1 is stored as roughly
                 * 0.100000001.
                 */
                private float money;

                public int getType() {
                    return type;
                }

                public String getBannerID() {
                    return bannerID;
                }

                public int getIsfree() {
                    return isfree;
                }

                public int getIsread() {
                    return isread;
                }

                public float getMoney() {
                    return money;
                }
            }
        }

        public static class ArtivlBean {
            private String id;
            private String label_name;
            private int isuseread;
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

            public int getIsuseread() {
                return isuseread;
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

            /**
             * The only setter in this file, so pageviews is the one field a caller can replace
             * after the object is built.
             */
            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
