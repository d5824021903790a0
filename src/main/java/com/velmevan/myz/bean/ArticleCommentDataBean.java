/*
 * Holds a response made of an int code, a message and a data block. The data block bundles one
 * article, a cecommend list of related items and a list of top-level comments, and each comment
 * carries its own list of replies. Every field is private and is only read through getters, and
 * nothing in the class assigns them, so unset fields keep Java defaults such as 0 and null.
 * Callers walk from getData() down to the article, the cecommend list or the comment list, and
 * must check each level for null because no value is guaranteed.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class ArticleCommentDataBean {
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

    /**
     * Payload container; any of its three references can be null when nothing filled them, so
     * results of getArticle, getCecommend and getComment need null checks before use.
     */
    public static class DataBean {
        private ArticleBean article;
        private List<CecommendBean> cecommend;
        private List<CommentBean> comment;

        public ArticleBean getArticle() {
            return article;
        }

        public List<CecommendBean> getCecommend() {
            return cecommend;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * Article header; the int counters commentnum, fabulous and isclick read as 0 when never
         * set, which cannot be told apart from a real zero.
         */
        public static class ArticleBean {
            private String id;
            private String name;
            private String author;
            private int commentnum;
            private String contenturl;
            private int fabulous;
            private int isclick;
            private String shareurl;
            private String simpleText;
            private String userid;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAuthor() {
                return author;
            }

            public int getCommentnum() {
                return commentnum;
            }

            public String getContenturl() {
                return contenturl;
            }

            public int getFabulous() {
                return fabulous;
            }

            public int getIsclick() {
                return isclick;
            }

            public String getShareurl() {
                return shareurl;
            }

            public String getSimpleText() {
                return simpleText;
            }

            public String getUserid() {
                return userid;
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

        /**
         * One top-level comment; its replies hang off childrenList as ReplyCommentBean items
         * rather than as further CommentBean entries.
         */
        public static class CommentBean {
            private String id;
            private String commentator_id;
            private String user_id;
            private String username;
            private String img;
            private String text;
            /**
             * Stored as a long, so values beyond the int limit of about 2.1 billion, such as
             * millisecond timestamps, fit without overflow.
             */
            private long commenttime;
            private int isclick;
            private List<ReplyCommentBean> childrenList;

            public String getId() {
                return id;
            }

            public String getCommentator_id() {
                return commentator_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getImg() {
                return img;
            }

            public String getText() {
                return text;
            }

            public long getCommenttime() {
                return commenttime;
            }

            public int getIsclick() {
                return isclick;
            }

            public List<ReplyCommentBean> getChildrenList() {
                return childrenList;
            }
        }
    }
}
