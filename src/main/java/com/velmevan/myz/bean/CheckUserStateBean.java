/*
 * Carries a code and a data block holding an authorization string and a user record with id,
 * token, location and profile strings. Every user field, including isActual, is a String, so flags
 * must be compared as text.
 */
package com.velmevan.myz.bean;

public class CheckUserStateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * authorization sits beside the user's own token; the two are separate fields.
         */
        private String authorization;
        private UserBean user;

        public String getAuthorization() {
            return authorization;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * getUser() may return null, so reading getToken() from it needs a null check first.
         */
        public static class UserBean {
            private String isActual;
            private String location;
            private String main;
            private String professional;
            private String token;
            private String userId;

            public String getIsActual() {
                return isActual;
            }

            public String getLocation() {
                return location;
            }

            public String getMain() {
                return main;
            }

            public String getProfessional() {
                return professional;
            }

            public String getToken() {
                return token;
            }

            public String getUserId() {
                return userId;
            }
        }
    }
}
