/*
 * Holds a mutable VideoBean filled one field at a time through setters, keeping every value, money
 * and isread included, as a String.
 */
package com.velmevan.myz.bean;

public class SearchVideoItemBean {
    public static class VideoBean {
        private String id;
        private String name;
        /**
         * type and types are separate fields with separate setters; writing one leaves the other
         * unchanged.
         */
        private String type;
        private String isread;
        private String money;
        private String types;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setTypes(String types) {
            this.types = types;
        }
    }
}
