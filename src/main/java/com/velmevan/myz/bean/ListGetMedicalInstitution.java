/*
 * Like EnglishList, data is a list: each DataBean pairs an eng string with a list of ListBean
 * entries holding an id, name and url. Getters return the stored lists, so an unset outer or inner
 * list is null and callers must check each level.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class ListGetMedicalInstitution {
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
        private String eng;
        private List<ListBean> list;

        public String getEng() {
            return eng;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String url;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
