/*
 * Holds a code, a message and a list of entries that each have only a title and a comment count;
 * an absent list stays null, not empty.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class CaseListMore {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int comment_count;
        private String title;

        public int getComment_count() {
            return comment_count;
        }

        public String getTitle() {
            return title;
        }
    }
}
