/*
 * Holds a code and a data block with a list of comment entries. Each entry gives comment,
 * parentComment and childComment texts, a title, a user name, a type, an amount, comment and
 * praise counts and a nested creation time. Only the two counts are ints; amount and type are
 * Strings, so numeric use needs parsing.
 */
package com.velmevan.myz.bean;

import java.util.List;

/**
 * Shares its simple name with the nested ArticleCommentDataBean.DataBean.CommentBean, so a file
 * using both must qualify one of them.
 */
public class CommentBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MyCommentListBean> myCommentList;

        public List<MyCommentListBean> getMyCommentList() {
            return myCommentList;
        }

        public static class MyCommentListBean {
            private String amount;
            private String childComment;
            private String comment;
            private int commentCount;
            private CreateTimeBean createTime;
            private String parentComment;
            private int praiseCount;
            private String title;
            private String type;
            private String userName;

            public String getAmount() {
                return amount;
            }

            public String getChildComment() {
                return childComment;
            }

            public String getComment() {
                return comment;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public String getParentComment() {
                return parentComment;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Holds only a raw long; a null createTime must be checked before calling getTime().
             */
            public static class CreateTimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
