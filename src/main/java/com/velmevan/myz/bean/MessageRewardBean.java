/*
 * Extends BaseBean with a data object whose single list holds reward entries: an amount string, a
 * comment and its author name, a content id, an image, two more names, a title, two type strings
 * and a creation time. The time type here is its own nested class, distinct from
 * MessagePraiseBean's, so the two cannot be assigned to each other even though both hold one long.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class MessageRewardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MusangMeListBean> musangMeList;

        public List<MusangMeListBean> getMusangMeList() {
            return musangMeList;
        }

        public static class MusangMeListBean {
            /**
             * The amount is a string, so display keeps whatever text was stored, while arithmetic
             * needs a parse first.
             */
            private String amount;
            private String comment;
            private String commentname;
            private String contentid;
            private CreatTimeBean creat_time;
            private String img;
            private String musangname;
            private String releasename;
            private String title;
            private String type;
            private String types;

            public String getAmount() {
                return amount;
            }

            public String getComment() {
                return comment;
            }

            public String getCommentname() {
                return commentname;
            }

            public String getContentid() {
                return contentid;
            }

            public CreatTimeBean getCreat_time() {
                return creat_time;
            }

            public String getImg() {
                return img;
            }

            public String getMusangname() {
                return musangname;
            }

            public String getReleasename() {
                return releasename;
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

            public static class CreatTimeBean {
                private long time;

                /**
                 * Returns 0 if the time was never filled, the default for a long.
                 */
                public long getTime() {
                    return time;
                }
            }
        }
    }
}
