/*
 * Wraps a code and a DataBean holding two lists: list, with ComBean elements, and
 * systemDictionaryList, whose entries each carry only a name. Both getters return the stored
 * lists, or null when unset.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class Emergencylight {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ComBean> list;
        private List<SystemDictionaryListBean> systemDictionaryList;

        public List<ComBean> getList() {
            return list;
        }

        public List<SystemDictionaryListBean> getSystemDictionaryList() {
            return systemDictionaryList;
        }

        public static class SystemDictionaryListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
