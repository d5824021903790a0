/*
 * Wraps a code, message and a DataBean whose famousdoctor list holds FamousdoctorBean records of
 * seven strings: id, datanum, linkurl, pageviews, shareurl, title and url. Nothing here sets any
 * field; each getter returns the stored value or null.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class FamousDoctorDataBean {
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
        private List<FamousdoctorBean> famousdoctor;

        public List<FamousdoctorBean> getFamousdoctor() {
            return famousdoctor;
        }

        /**
         * Carries the same string fields as IndexDataBean.DataBean.FamousDoctorBean minus
         * createtime and updatetime. It is not Serializable and has no setter, so neither class
         * can be passed where the other is expected.
         */
        public static class FamousdoctorBean {
            private String id;
            private String datanum;
            private String linkurl;
            private String pageviews;
            private String shareurl;
            private String title;
            private String url;

            public String getId() {
                return id;
            }

            public String getDatanum() {
                return datanum;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getShareurl() {
                return shareurl;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
