/*
 * Holds a mutable PublishBean whose String fields are filled one by one through setters.
 */
package com.velmevan.myz.bean;

public class SearchCaseItemBean {
    /**
     * id and name are the fields with getters. Every setter stores the given String as-is, null
     * included, with no validation.
     */
    public static class PublishBean {
        private String id;
        private String isread;
        private String money;
        private String name;
        private String types;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsread(String isread) {
            this.isread = isread;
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
