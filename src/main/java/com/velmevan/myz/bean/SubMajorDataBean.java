/*
 * Assembles a page from seven independent lists under BaseBean's data field: article,
 * broadcastphoto, caseheat, casenew, live, product and video. Each list has its own nested bean,
 * except broadcastphoto, which reuses MoreArticleDataBean.DataBean.PhotoBean; changes to that
 * class change this payload too. Timestamps come wrapped in small objects holding a single long,
 * so reading one takes two getter calls and a null check on the wrapper. Only the two case beans
 * and casenew's time wrapper implement Serializable.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SubMajorDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ArticleBean> article;
        private List<MoreArticleDataBean.DataBean.PhotoBean> broadcastphoto;
        private List<CaseheatBean> caseheat;
        private List<CasenewBean> casenew;
        private List<LiveBean> live;
        private List<ProductBean> product;
        private List<VideoBean> video;

        public List<ArticleBean> getArticle() {
            return article;
        }

        public List<MoreArticleDataBean.DataBean.PhotoBean> getBroadcastphoto() {
            return broadcastphoto;
        }

        public List<CaseheatBean> getCaseheat() {
            return caseheat;
        }

        public List<CasenewBean> getCasenew() {
            return casenew;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public static class ArticleBean {
            private String id;
            /**
             * Named isuseread here, not isread as in VideoBean, so code reading both must use the
             * matching getter.
             */
            private int isuseread;
            /**
             * money is a float, so an unfilled value reads 0.0, and prices carry float rounding.
             */
            private float money;
            private String name;
            private String pageviews;
            private String url;

            public String getId() {
                return id;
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

            public String getUrl() {
                return url;
            }
        }

        /**
         * Serializable with no declared serialVersionUID, so the JVM derives one from the class
         * shape. Adding or renaming fields changes it and breaks reading data serialized earlier.
         */
        public static class CaseheatBean implements Serializable {
            private String comment_count;
            private String publish_id;
            private String title;

            public String getComment_count() {
                return comment_count;
            }

            public String getPublish_id() {
                return publish_id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class CasenewBean implements Serializable {
            /**
             * casenew differs from caseheat: it has a wrapped create_time instead of a
             * comment_count, though both carry publish_id and title.
             */
            private CreateTimeBean create_time;
            private String publish_id;
            private String title;

            public CreateTimeBean getCreate_time() {
                return create_time;
            }

            public String getPublish_id() {
                return publish_id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Must stay Serializable too. Serializing a CasenewBean with create_time set also
             * writes this object, and it fails with NotSerializableException if this type is not
             * serializable.
             */
            public static class CreateTimeBean implements Serializable {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }

        public static class LiveBean {
            /**
             * Start and end times use two distinct wrapper types with identical shape, so a
             * StarttimeBean cannot stand in for an EndtimeBean; compare them by their long values.
             */
            private EndtimeBean endtime;
            private String id;
            private String name;
            private StarttimeBean starttime;
            private String stucompany;
            private String stuname;
            private String stutitle;
            private String stuurl;

            public EndtimeBean getEndtime() {
                return endtime;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public StarttimeBean getStarttime() {
                return starttime;
            }

            public String getStucompany() {
                return stucompany;
            }

            public String getStuname() {
                return stuname;
            }

            public String getStutitle() {
                return stutitle;
            }

            public String getStuurl() {
                return stuurl;
            }

            /**
             * The long reads 0 when unfilled, so an entry without an end time looks like one
             * ending at 0.
             */
            public static class EndtimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }

            public static class StarttimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }

        /**
         * Product entries carry no money or read flag, only id, name, pageviews and url.
         */
        public static class ProductBean {
            private String id;
            private String name;
            private String pageviews;
            private String url;

            public String getId() {
                return id;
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

        public static class VideoBean {
            private String id;
            /**
             * isread is an int and money a float, so unlike the String-typed search beans they
             * need no parsing, and unfilled values read 0.
             */
            private int isread;
            private float money;
            private String name;
            private String pageviews;
            private String url;

            public String getId() {
                return id;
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
