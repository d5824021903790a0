/*
 * Carries one person's name and sex inside BaseBean's data field; user_sex is an int, so an
 * unfilled value reads as 0.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class PatientsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_name;
        private int user_sex;

        public String getUser_name() {
            return user_name;
        }

        public int getUser_sex() {
            return user_sex;
        }
    }
}
