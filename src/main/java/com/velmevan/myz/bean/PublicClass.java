/*
 * Groups two lists under BaseBean's data field: SystemDictionaryListBean entries carrying only a
 * name, and VideoDTOListBean entries with id, name, url and flags. Both getters return the stored
 * list reference directly, so in-place edits are seen by later callers.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class PublicClass extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SystemDictionaryListBean> systemDictionaryList;
        private List<VideoDTOListBean> videoDTOList;

        public List<SystemDictionaryListBean> getSystemDictionaryList() {
            return systemDictionaryList;
        }

        public List<VideoDTOListBean> getVideoDTOList() {
            return videoDTOList;
        }

        /**
         * Name-only entries; with no id field, entries can be told apart only by name or by list
         * position.
         */
        public static class SystemDictionaryListBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Every field, including type, isread and pageviews, is a String, so numeric comparisons
         * need parsing by the caller.
         */
        public static class VideoDTOListBean {
            private String id;
            private String isread;
            private String name;
            private String pageviews;
            private String type;
            private String url;

            public String getId() {
                return id;
            }

            public String getIsread() {
                return isread;
            }

            public String getName() {
                return name;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
