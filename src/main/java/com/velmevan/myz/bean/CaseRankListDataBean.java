/*
 * Represents two ranked lists returned together. commentTop entries carry a comment count and
 * publishTop entries carry a page-view count, each alongside a publish id, a title and a user
 * name. The two entry types share three fields but are separate classes, so code handling both
 * cannot treat them as one type.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class CaseRankListDataBean {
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
     * Either list may be null independently of the other.
     */
    public static class DataBean {
        private List<CommentTopBean> commentTop;
        private List<PublishTopBean> publishTop;

        public List<CommentTopBean> getCommentTop() {
            return commentTop;
        }

        public List<PublishTopBean> getPublishTop() {
            return publishTop;
        }

        /**
         * Entries keep whatever order the list holds; the class does no sorting.
         */
        public static class CommentTopBean {
            private String publishId;
            private int commentCount;
            private String title;
            private String userName;

            public String getPublishId() {
                return publishId;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getTitle() {
                return title;
            }

            public String getUserName() {
                return userName;
            }
        }

        /**
         * pageViewCount is an int, so it tops out at 2,147,483,647.
         */
        public static class PublishTopBean {
            private String publishId;
            private int pageViewCount;
            private String title;
            private String userName;

            public String getPublishId() {
                return publishId;
            }

            public int getPageViewCount() {
                return pageViewCount;
            }

            public String getTitle() {
                return title;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
