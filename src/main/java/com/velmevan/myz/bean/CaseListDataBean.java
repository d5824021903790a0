/*
 * Models a list response: a code plus a data block with a publishList of posts, each giving author
 * details, a title, comment and praise counts and a nested creation time. The time sits inside its
 * own CreateTimeBean, so callers reach it through getCreateTime().getTime() and must handle a null
 * CreateTimeBean.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class CaseListDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PublishListBean> publishList;

        public List<PublishListBean> getPublishList() {
            return publishList;
        }

        public static class PublishListBean {
            private String publishId;
            private String userId;
            private String userName;
            private String img;
            private String job;
            private String title;
            /**
             * Counts are ints and read 0 when absent.
             */
            private int commentCount;
            private int praiseCount;
            private CreateTimeBean createTime;

            public String getPublishId() {
                return publishId;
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
             * Wraps a single long; a missing createTime leaves the outer reference null rather
             * than giving a bean whose time is 0.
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
