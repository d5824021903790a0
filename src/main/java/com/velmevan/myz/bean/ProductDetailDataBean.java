/*
 * Describes a product detail page as one nested read-only tree. The BaseBean wrapper holds a
 * DataBean, which bundles the image list, a single ProductBean, top-level CommentBean entries and
 * CecommendBean items. Comments nest one level deep: each CommentBean carries its replies as
 * objects of the separate ReplyCommentBean class. No field here has a setter, so every value is
 * filled from outside. Unfilled ints read 0 and unfilled references read null.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class ProductDetailDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> img;
        private ProductBean product;
        private List<CommentBean> comment;
        /**
         * CecommendBean items are a separate flat list, not nested under product. Unlike the
         * search beans, they type type and isread as int.
         */
        private List<CecommendBean> cecommend;

        public List<String> getImg() {
            return img;
        }

        public ProductBean getProduct() {
            return product;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public List<CecommendBean> getCecommend() {
            return cecommend;
        }

        public static class ProductBean {
            /**
             * Counts and flags such as commentnum, exhibitionfabulous and isclick are ints, so
             * they default to 0. The link and text fields are Strings that default to null.
             */
            private int commentnum;
            private int exhibitionfabulous;
            private String id;
            private int isclick;
            private String linkurl;
            private String name;
            private String shareurl;
            private String simpleText;
            private String url;

            public int getCommentnum() {
                return commentnum;
            }

            public int getExhibitionfabulous() {
                return exhibitionfabulous;
            }

            public String getId() {
                return id;
            }

            public int getIsclick() {
                return isclick;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public String getName() {
                return name;
            }

            public String getShareurl() {
                return shareurl;
            }

            public String getSimpleText() {
                return simpleText;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class CommentBean {
            /**
             * Replies use ReplyCommentBean, which implements Serializable, while CommentBean
             * itself does not. Only a reply object can therefore go through Java serialization on
             * its own.
             */
            private List<ReplyCommentBean> childrenList;
            private String commentator_id;
            /**
             * A plain long rather than a nested time wrapper, so the timestamp is read directly,
             * with no extra null check.
             */
            private long commenttime;
            private String id;
            private String img;
            private int isclick;
            private String text;
            private String user_id;
            private String username;

            public List<ReplyCommentBean> getChildrenList() {
                return childrenList;
            }

            public String getCommentator_id() {
                return commentator_id;
            }

            public long getCommenttime() {
                return commenttime;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getIsclick() {
                return isclick;
            }

            public String getText() {
                return text;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class CecommendBean {
            private String id;
            private int type;
            private int isread;
            private String name;
            private String pageviews;
            private String url;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getIsread() {
                return isread;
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
