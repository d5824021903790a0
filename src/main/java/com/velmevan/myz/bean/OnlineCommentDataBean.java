/*
 * Holds a list of comments, each with the commenting user's id, nickname, icon and the comment
 * text. It does not extend BaseBean, so it carries only this list.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class OnlineCommentDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String commentUserId;
        private String commentUserNickName;
        private String commentContent;
        private String commentUserIcon;

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserNickName() {
            return commentUserNickName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentUserIcon() {
            return commentUserIcon;
        }
    }
}
