/*
 * Models an authorization response. Its data carries an authorization string, a state string and a
 * nested user record with profile, contact and account fields. Every field is private with a
 * getter and no setter, and nothing here checks or transforms values, so the getters return fields
 * exactly as stored.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class WeChatAuthBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * authorization here and token in UserBean are separate fields. This class does not link
         * them, so setting one never fills the other.
         */
        private String authorization;
        private String state;
        private UserBean user;

        public String getAuthorization() {
            return authorization;
        }

        public String getState() {
            return state;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String expertId;
            private String img;
            private String isActual;
            private String isPush;
            private String isWechat;
            private String location;
            private String loginName;
            private String main;
            private String money;
            private String professional;
            private String token;
            /**
             * type is the only int in UserBean and reads 0 when unset. Every other field,
             * including the flags isPush, isWechat and isActual and the money field, is a String
             * and reads null when unset.
             */
            private int type;
            private String userId;
            private String userImg;
            private String userMobile;
            private String userName;
            private String userSex;
            private String wordcard;

            public String getExpertId() {
                return expertId;
            }

            public String getImg() {
                return img;
            }

            public String getIsActual() {
                return isActual;
            }

            public String getIsPush() {
                return isPush;
            }

            public String getIsWechat() {
                return isWechat;
            }

            public String getLocation() {
                return location;
            }

            public String getLoginName() {
                return loginName;
            }

            public String getMain() {
                return main;
            }

            public String getMoney() {
                return money;
            }

            public String getProfessional() {
                return professional;
            }

            public String getToken() {
                return token;
            }

            public int getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public String getWordcard() {
                return wordcard;
            }
        }
    }
}
