/*
 * Describes an update check: a code plus a data block giving a forced-update flag, change text, a
 * url and an int version number.
 */
package com.velmevan.myz.bean;

public class CheckUpDateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int force_update;
        private String update_content;
        private String url;
        /**
         * As an int, the version compares numerically, so 10 ranks above 9.
         */
        private int version_number;

        public int getForce_update() {
            return force_update;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getUrl() {
            return url;
        }

        public int getVersion_number() {
            return version_number;
        }
    }
}
