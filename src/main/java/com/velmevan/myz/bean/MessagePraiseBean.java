/*
 * Extends BaseBean with a list of entries, each naming an author, a comment, a content id, an
 * image, a replying user, a table name, a title, two type strings and a user name, plus a creation
 * time wrapped in its own object.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class MessagePraiseBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String authorName;
        private String comment;
        private String contentId;
        /**
         * The time sits one level down, so reading it is getCreat_time().getTime(), and a missing
         * creat_time makes that call throw NullPointerException.
         */
        private CreatTimeBean creat_time;
        private String img;
        private String replayUserName;
        private String table_name;
        private String title;
        private String type;
        private String types;
        private String user_name;

        public String getAuthorName() {
            return authorName;
        }

        public String getComment() {
            return comment;
        }

        public String getContentId() {
            return contentId;
        }

        public CreatTimeBean getCreat_time() {
            return creat_time;
        }

        public String getImg() {
            return img;
        }

        public String getReplayUserName() {
            return replayUserName;
        }

        public String getTable_name() {
            return table_name;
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

        public String getUser_name() {
            return user_name;
        }

        public static class CreatTimeBean {
            private long time;

            /**
             * Returns 0 when the value was never set, because long fields default to 0.
             */
            public long getTime() {
                return time;
            }
        }
    }
}
