/*
 * Holds a response with code, message and a data object made of one doctor record and a list of
 * doctorVice entries, each an id and name. Every doctor field is a String, including sex, level
 * and submajor_id. Field names use underscores, unlike the camelCase fields of
 * AllDoctorListDataBean, so the two doctor shapes are kept in separate classes.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class AcualMessageBean {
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
         * A single record, unlike doctorVice, which is a list.
         */
        private DoctorBean doctor;
        /**
         * Entries carry only an id and a name, both as text.
         */
        private List<DoctorViceBean> doctorVice;

        public DoctorBean getDoctor() {
            return doctor;
        }

        public List<DoctorViceBean> getDoctorVice() {
            return doctorVice;
        }

        /**
         * Getters only, so its values are read-only once set.
         */
        public static class DoctorBean {
            private String expert_name;
            private String hospital_name;
            private String img;
            private String job;
            private String level;
            private String location;
            private String main;
            private String name;
            private String professional;
            private String sex;
            /**
             * Kept as text even though it names an id.
             */
            private String submajor_id;

            public String getExpert_name() {
                return expert_name;
            }

            public String getHospital_name() {
                return hospital_name;
            }

            public String getImg() {
                return img;
            }

            public String getJob() {
                return job;
            }

            public String getLevel() {
                return level;
            }

            public String getLocation() {
                return location;
            }

            public String getMain() {
                return main;
            }

            public String getName() {
                return name;
            }

            public String getProfessional() {
                return professional;
            }

            public String getSex() {
                return sex;
            }

            public String getSubmajor_id() {
                return submajor_id;
            }
        }

        public static class DoctorViceBean {
            /**
             * Text rather than a number, so callers compare it as a String.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
