/*
 * Models a response envelope: an int code, a message, and a DataBean whose returnComment list
 * holds ReturnCommentBean entries. Each entry has string fields and a nested CreatetimeBean that
 * carries a long time. No method here assigns any field, so every getter returns whatever was
 * placed in the field from outside, or the Java default (0 or null) if nothing was.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class CommentsBean {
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

    public static class DataBean {
        /**
         * Returned as the stored reference, not a copy, and null when unset, so callers must check
         * it before iterating.
         */
        private List<ReturnCommentBean> returnComment;

        public List<ReturnCommentBean> getReturnComment() {
            return returnComment;
        }

        public static class ReturnCommentBean {
            private String comentname;
            private String comment;
            private String contentid;
            /**
             * A nested object rather than a plain long, so the value is read as
             * getCreatetime().getTime(), which throws NullPointerException if createtime is null.
             */
            private CreatetimeBean createtime;
            private String img;
            private String releasename;
            private String replycomment;
            private String replyuser;
            private String title;
            private String type;
            private String types;

            public String getComentname() {
                return comentname;
            }

            public String getComment() {
                return comment;
            }

            public String getContentid() {
                return contentid;
            }

            public CreatetimeBean getCreatetime() {
                return createtime;
            }

            public String getImg() {
                return img;
            }

            public String getReleasename() {
                return releasename;
            }

            public String getReplycomment() {
                return replycomment;
            }

            public String getReplyuser() {
                return replyuser;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getTypes() {
                return types;
            }

            public static class CreatetimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
