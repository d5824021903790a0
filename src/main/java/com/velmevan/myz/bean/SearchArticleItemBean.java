/*
 * Holds a mutable ArticleBean whose String fields are filled one by one through setters.
 */
package com.velmevan.myz.bean;

/**
 * The outer class has no members of its own and only serves as a namespace for ArticleBean.
 */
public class SearchArticleItemBean {
    public static class ArticleBean {
        private String id;
        private String isread;
        private String money;
        private String name;
        private String types;

        /**
         * id, isread, money and name each have a getter and a setter. Each setter overwrites its
         * field with no checks, so null is accepted.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTypes(String types) {
            this.types = types;
        }
    }
}
