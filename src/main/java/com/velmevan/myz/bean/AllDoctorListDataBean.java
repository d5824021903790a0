/*
 * Holds a response with code, message and a data object listing doctors by expert name, hospital
 * name, image, job, main and professional, all as Strings.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;
import java.util.List;

public class AllDoctorListDataBean {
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
        private List<DoctorListBean> doctorList;

        public List<DoctorListBean> getDoctorList() {
            return doctorList;
        }

        /**
         * Only this entry type is Serializable, so one doctor can be put in an Intent or Bundle
         * extra. The outer wrappers cannot.
         */
        public static class DoctorListBean implements Serializable {
            private String expertName;
            private String hospitalName;
            private String img;
            private String job;
            private String main;
            /**
             * Getters only, so an entry is read-only once filled.
             */
            private String professional;

            public String getExpertName() {
                return expertName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getImg() {
                return img;
            }

            public String getJob() {
                return job;
            }

            public String getMain() {
                return main;
            }

            public String getProfessional() {
                return professional;
            }
        }
    }
}
