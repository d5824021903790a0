/*
 * Wraps a numeric code and a data object holding a list of consult records, each with an amount,
 * ids, a creation time string, two names and a type. No class here has setters, so values can only
 * be set by reflection and read back unchanged; a missing list reads as null, not as an empty
 * list.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class LongRangBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ConsultListBean> consultList;

        public List<ConsultListBean> getConsultList() {
            return consultList;
        }

        public static class ConsultListBean {
            /**
             * A float keeps about seven significant digits, so 0.1 is stored as roughly
             * 0.100000001.
             */
            private float consultAmount;
            private String consultId;
            private String userId;
            private String createTime;
            private String doctorName;
            private String patientName;
            private String type;

            public float getConsultAmount() {
                return consultAmount;
            }

            public String getConsultId() {
                return consultId;
            }

            public String getUserId() {
                return userId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getType() {
                return type;
            }
        }
    }
}
