/*
 * Returns video search results as a list directly in data. Each DataBean types isread as int and
 * money as float, so unfilled values read 0 rather than null.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class SearchVideoDataBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int isread;
        private float money;
        private String name;

        public String getId() {
            return id;
        }

        public int getIsread() {
            return isread;
        }

        public float getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }
}
