/*
 * Holds a response whose data is a list of message entries, each with text fields and a nested
 * timestamp wrapper. Every field is private and has only a getter, so code outside this class
 * cannot change an entry through it.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class SystemMessageBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * creat_time wraps a single long instead of holding it directly, so callers read it
         * through getCreat_time().getTime() and must check the wrapper for null first.
         */
        private CreatTimeBean creat_time;
        private String paper;
        private String title;
        private String type;
        private String user_system_message_id;

        public CreatTimeBean getCreat_time() {
            return creat_time;
        }

        public String getPaper() {
            return paper;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUser_system_message_id() {
            return user_system_message_id;
        }

        public static class CreatTimeBean {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
