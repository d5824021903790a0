/*
 * Models a response whose data pairs one published post with a list of comments on it. Each level
 * is a nested static class that mostly exposes getters. CommentListBean is the one exception: its
 * setters for isPraise and praiseCount make those the only two fields that outside code can change
 * once an instance exists. Creation times are wrapped in their own CreateTimeBean classes, each
 * holding a long.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class ThemeDataBean extends BaseBean {
    /**
     * data has no initializer, so it stays null until assigned, and callers should check it before
     * chaining into getPublish or getCommentList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PublishBean publish;
        /**
         * getCommentList returns the stored list itself, not a copy, so changes a caller makes to
         * that list show up on later reads through this object.
         */
        private List<CommentListBean> commentList;

        public PublishBean getPublish() {
            return publish;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public static class PublishBean {
            private String caseId;
            private CreateTimeBean createTime;
            private String img;
            private String isPraise;
            private String job;
            private String paper;
            /**
             * Here praiseCount is a String, while CommentListBean keeps praiseCount as an int, so
             * code that reads both must convert one side.
             */
            private String praiseCount;
            private String publishId;
            private String shareUrl;
            private String title;
            private String userId;
            private String userName;

            public String getCaseId() {
                return caseId;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public String getImg() {
                return img;
            }

            public String getIsPraise() {
                return isPraise;
            }

            public String getJob() {
                return job;
            }

            public String getPaper() {
                return paper;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public String getPublishId() {
                return publishId;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * This CreateTimeBean and the one inside CommentListBean are separate nested types
             * with the same shape, so a value of one cannot be assigned to a field of the other.
             */
            public static class CreateTimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }

        public static class CommentListBean {
            private String amount;
            private String childStorey;
            private String childUserName;
            private String commentId;
            private String count;
            private CreateTimeBean createTime;
            private String img;
            private String isAmount;
            private String isPraise;
            private String job;
            private String parentComment;
            private String parentStorey;
            private String parentUserName;
            /**
             * praiseCount is a primitive int, so when it is never assigned it reads 0 instead of
             * null, unlike the String fields around it.
             */
            private int praiseCount;
            private String type;
            private String userId;

            public String getAmount() {
                return amount;
            }

            public String getChildStorey() {
                return childStorey;
            }

            public String getChildUserName() {
                return childUserName;
            }

            public String getCommentId() {
                return commentId;
            }

            public String getCount() {
                return count;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public String getImg() {
                return img;
            }

            public String getIsAmount() {
                return isAmount;
            }

            public String getIsPraise() {
                return isPraise;
            }

            /**
             * setIsPraise and setPraiseCount are the only mutators in this file. They write
             * straight into their fields with no checks, so any string, or any count including a
             * negative one, is accepted.
             */
            public void setIsPraise(String isPraise) {
                this.isPraise = isPraise;
            }

            public String getJob() {
                return job;
            }

            public String getParentComment() {
                return parentComment;
            }

            public String getParentStorey() {
                return parentStorey;
            }

            public String getParentUserName() {
                return parentUserName;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public static class CreateTimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
