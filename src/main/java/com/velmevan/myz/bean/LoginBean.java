/*
 * Models a login reply as three nested levels: a top object with a numeric code and a message, a
 * data object with an authorization string, an isAnyNews string and a user, and the user record
 * itself. The two outer levels expose getters only, so their private fields can be set only by
 * reflection when the object is filled. The user record also has setters, so callers can edit it
 * after it is built. The data level and the user each hold their own authorization and isAnyNews
 * fields, and nothing here keeps the two copies in step.
 */
package com.velmevan.myz.bean;

public class LoginBean {
    /**
     * Left unset, this stays 0, so a reply without a code looks the same as one whose code is 0.
     */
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
        /**
         * Separate from UserBean.authorization; reading one says nothing about the other.
         */
        private String authorization;
        private String isAnyNews;
        private UserBean user;

        public String getAuthorization() {
            return authorization;
        }

        public String getIsAnyNews() {
            return isAnyNews;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * Every field here has a setter, so a parsed user can be changed in place, and every
         * holder of the same reference sees the change. Four fields (userSex, isAnyNews,
         * caraNumber, profession) have setters but no getters, so their values can be written but
         * no method of this class reads them back.
         */
        public static class UserBean {
            private String userId;
            /**
             * Independent of DataBean.authorization and of token; updating one through its setter
             * leaves the others unchanged.
             */
            private String authorization;
            private String token;
            private String loginName;
            private String userName;
            private String userMobile;
            private String userImg;
            private String userSex;
            /**
             * Flags mix types: type, isprices, push and profession are ints compared with ==,
             * while isActual, isWechat and isPush are Strings that need equals and may be null.
             */
            private int type;
            private String isActual;
            private String isWechat;
            private String isPush;
            /**
             * Can only be written here; the isAnyNews that can be read back is the one on
             * DataBean.
             */
            private String isAnyNews;
            private String expertId;
            private String location;
            private String main;
            private String professional;
            /**
             * Held as text, so it must be parsed before any arithmetic, and a null or non-numeric
             * value makes that parse fail.
             */
            private String money;
            private String caraNumber;
            private int isprices;
            private int push;
            private int profession;
            /**
             * Defaults to false, so a user built without setLoginSuc(true) returns false from
             * isLoginSuc.
             */
            private boolean loginSuc;
            /**
             * The weChat fields are plain strings with setters, so they stay null until set.
             */
            private String weChaId;
            private String weChaIm;
            private String weChaName;
            private String weChaSex;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getAuthorization() {
                return authorization;
            }

            public void setAuthorization(String authorization) {
                this.authorization = authorization;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getIsActual() {
                return isActual;
            }

            public void setIsActual(String isActual) {
                this.isActual = isActual;
            }

            public String getIsWechat() {
                return isWechat;
            }

            public void setIsWechat(String isWechat) {
                this.isWechat = isWechat;
            }

            public String getIsPush() {
                return isPush;
            }

            public void setIsPush(String isPush) {
                this.isPush = isPush;
            }

            public void setIsAnyNews(String isAnyNews) {
                this.isAnyNews = isAnyNews;
            }

            public String getExpertId() {
                return expertId;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getMain() {
                return main;
            }

            public void setMain(String main) {
                this.main = main;
            }

            public String getProfessional() {
                return professional;
            }

            public void setProfessional(String professional) {
                this.professional = professional;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setCaraNumber(String caraNumber) {
                this.caraNumber = caraNumber;
            }

            public int getIsprices() {
                return isprices;
            }

            public void setIsprices(int isprices) {
                this.isprices = isprices;
            }

            public int getPush() {
                return push;
            }

            public void setPush(int push) {
                this.push = push;
            }

            public void setProfession(int profession) {
                this.profession = profession;
            }

            public boolean isLoginSuc() {
                return loginSuc;
            }

            public void setLoginSuc(boolean loginSuc) {
                this.loginSuc = loginSuc;
            }

            public String getWeChaId() {
                return weChaId;
            }

            public void setWeChaId(String weChaId) {
                this.weChaId = weChaId;
            }

            public String getWeChaIm() {
                return weChaIm;
            }

            public void setWeChaIm(String weChaIm) {
                this.weChaIm = weChaIm;
            }

            public String getWeChaName() {
                return weChaName;
            }

            public void setWeChaName(String weChaName) {
                this.weChaName = weChaName;
            }

            public String getWeChaSex() {
                return weChaSex;
            }

            public void setWeChaSex(String weChaSex) {
                this.weChaSex = weChaSex;
            }
        }
    }
}
