/*
 * Models a response whose data groups three lists of items: articles (artivlrDTOList),
 * famous-doctor entries and videos. Each item type is its own class with only String fields.
 * Numeric-looking values such as money, pageviews, datanum and type therefore arrive as text and
 * need parsing before arithmetic or comparison.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class ChargeGoods {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The three lists are independent; any of them may be null or empty without affecting the
     * others.
     */
    public static class DataBean {
        private List<ArtivlrDTOListBean> artivlrDTOList;
        private List<FamousdoctorDTOListBean> famousdoctorDTOList;
        private List<VideoDTOListBean> videoDTOList;

        public List<ArtivlrDTOListBean> getArtivlrDTOList() {
            return artivlrDTOList;
        }

        public List<FamousdoctorDTOListBean> getFamousdoctorDTOList() {
            return famousdoctorDTOList;
        }

        public List<VideoDTOListBean> getVideoDTOList() {
            return videoDTOList;
        }

        public static class ArtivlrDTOListBean {
            private String id;
            private String name;
            private String isuseread;
            /**
             * money is a String; Float.parseFloat turns "12.5" into 12.5, while a non-numeric
             * value throws NumberFormatException.
             */
            private String money;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIsuseread() {
                return isuseread;
            }

            public String getMoney() {
                return money;
            }
        }

        /**
         * Has three address fields, linkurl, shareurl and url, and the class does not relate them
         * to each other.
         */
        public static class FamousdoctorDTOListBean {
            private String id;
            private String datanum;
            private String linkurl;
            /**
             * pageviews is text, so sorting by it compares characters and puts "9" after "10"
             * unless the values are parsed first.
             */
            private String pageviews;
            private String shareurl;
            private String title;
            private String url;

            public String getId() {
                return id;
            }

            public String getDatanum() {
                return datanum;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getShareurl() {
                return shareurl;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Video entry; type and isread are Strings here, unlike the int fields of the same names
         * in ArticleCommentDataBean's CecommendBean.
         */
        public static class VideoDTOListBean {
            private String id;
            private String isread;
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

            public String getName() {
                return name;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
