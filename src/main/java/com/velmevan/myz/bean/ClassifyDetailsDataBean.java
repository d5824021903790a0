/*
 * Represents a result split into five kinds: five int counts (article, famousdoctor, product,
 * publish, video), five matching lists and an untyped result field. Counts and lists are separate
 * fields, so a count need not equal the size of its list; code should size views from the list it
 * shows. Most item fields are Strings. Only ArticleResultBean and ProductResultBean let pageviews
 * be overwritten, so code can change the view count on an item it already holds.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class ClassifyDetailsDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These ints only partly share names with the lists below; getArticle() returns a number,
         * not the article list.
         */
        private int article;
        private int famousdoctor;
        private int product;
        private int publish;
        private int video;
        /**
         * Declared as Object, so its runtime type depends on whatever filled it, and callers need
         * an instanceof check before casting.
         */
        private Object result;
        private List<ArticleResultBean> articleResult;
        private List<FamousdoctorResultBean> famousdoctorResult;
        private List<ProductResultBean> productResult;
        private List<PublishResultBean> publishResult;
        private List<VideoResultBean> videoResult;

        public int getArticle() {
            return article;
        }

        public int getFamousdoctor() {
            return famousdoctor;
        }

        public int getProduct() {
            return product;
        }

        public int getPublish() {
            return publish;
        }

        public int getVideo() {
            return video;
        }

        public Object getResult() {
            return result;
        }

        public List<ArticleResultBean> getArticleResult() {
            return articleResult;
        }

        public List<FamousdoctorResultBean> getFamousdoctorResult() {
            return famousdoctorResult;
        }

        public List<ProductResultBean> getProductResult() {
            return productResult;
        }

        public List<PublishResultBean> getPublishResult() {
            return publishResult;
        }

        public List<VideoResultBean> getVideoResult() {
            return videoResult;
        }

        /**
         * Article result; isread and money are text, so testing them needs string comparison or
         * parsing.
         */
        public static class ArticleResultBean {
            private String id;
            private String name;
            private String url;
            private String isread;
            private String money;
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

            public String getIsread() {
                return isread;
            }

            public String getMoney() {
                return money;
            }

            public String getPageviews() {
                return pageviews;
            }

            /**
             * Replaces the stored text without parsing or validation, for example "41" with "42"
             * after a local increment.
             */
            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }
        }

        /**
         * Doctor result with three separate address strings: linkurl, shareUrl and url.
         */
        public static class FamousdoctorResultBean {
            private String id;
            private String datanum;
            private String linkurl;
            private String name;
            private String pageviews;
            /**
             * Named shareUrl here while ChargeGoods uses shareurl; the names differ only in case.
             */
            private String shareUrl;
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

            public String getName() {
                return name;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class ProductResultBean {
            private String id;
            private String name;
            private String url;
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

            public String getPageviews() {
                return pageviews;
            }

            /**
             * Same replace-only behaviour as ArticleResultBean.setPageviews.
             */
            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }
        }

        /**
         * Mirrors CaseListDataBean.PublishListBean except that the identifier is named id instead
         * of publishId, so the two cannot share code through a common type.
         */
        public static class PublishResultBean {
            private String id;
            private String userId;
            private String userName;
            private String img;
            private String job;
            private String title;
            /**
             * Counts are ints defaulting to 0.
             */
            private int commentCount;
            private int praiseCount;
            /**
             * Creation time is nested in its own bean and reached by getCreateTime().getTime(), so
             * a null createTime must be checked first.
             */
            private CreateTimeBean createTime;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getImg() {
                return img;
            }

            public String getJob() {
                return job;
            }

            public String getTitle() {
                return title;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            /**
             * Holds the raw long only; converting it to a date is left to the caller.
             */
            public static class CreateTimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }

        /**
         * Video result; type, pageviews and isread are all Strings.
         */
        public static class VideoResultBean {
            private String id;
            private String type;
            private String name;
            private String url;
            private String pageviews;
            private String isread;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getIsread() {
                return isread;
            }
        }
    }
}
