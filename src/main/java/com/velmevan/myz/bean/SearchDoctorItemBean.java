/*
 * Holds a mutable DoctorBean whose String fields are filled one by one through setters.
 */
package com.velmevan.myz.bean;

public class SearchDoctorItemBean {
    public static class DoctorBean {
        /**
         * hospitalName, id and name each have a getter and a setter. The setters store the given
         * String as-is, null included.
         */
        private String hospitalName;
        private String id;
        private String isread;
        private String name;
        private String types;

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsread(String isread) {
            this.isread = isread;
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
