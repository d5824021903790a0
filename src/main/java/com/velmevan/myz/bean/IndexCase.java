/*
 * Wraps a code, message and a DataBean with two lists: systemDictionaryList, whose entries each
 * hold a name, and videoDTOList, which uses CommonBean as its element type. Getters return the
 * stored lists, or null if unset.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class IndexCase {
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
        private List<SystemDictionaryListBean> systemDictionaryList;
        private List<CommonBean> videoDTOList;

        public List<SystemDictionaryListBean> getSystemDictionaryList() {
            return systemDictionaryList;
        }

        public List<CommonBean> getVideoDTOList() {
            return videoDTOList;
        }

        public static class SystemDictionaryListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
