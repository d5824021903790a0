/*
 * Extends BaseBean with a data object of four counters kept as strings, an authorization string, a
 * customer phone, an int isShow and a nested user with id, isActual, token and type. Only getters
 * exist, so values are those set when the object was filled.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class MessageCountDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Counts arrive as text, so showing them needs no conversion but summing them needs
         * parsing, and a null count makes that parse fail.
         */
        private String commentCount;
        private String praiseCount;
        private String rewardCount;
        private String systemCount;
        private String authorization;
        private String customerPhone;
        private int isShow;
        private UserBean user;

        public String getCommentCount() {
            return commentCount;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public String getRewardCount() {
            return rewardCount;
        }

        public String getSystemCount() {
            return systemCount;
        }

        public String getAuthorization() {
            return authorization;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public int getIsShow() {
            return isShow;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String userId;
            private String isActual;
            private String token;
            /**
             * Here type is a String, unlike the int type on LoginBean's user, so the two cannot be
             * compared directly.
             */
            private String type;

            public String getUserId() {
                return userId;
            }

            public String getIsActual() {
                return isActual;
            }

            public String getToken() {
                return token;
            }

            public String getType() {
                return type;
            }
        }
    }
}
