/*
 * Holds a code, message and DataBean. The DataBean pairs one ConsultBean summary with a list of
 * ConsultTimeListBean entries, each carrying a start and end time as strings. All access is
 * through getters, and a field nobody filled reads as null, or 0 for code and consultAmount.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class ConsultationDetailsDataBean {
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
        private ConsultBean consult;
        /**
         * Returned as the stored list itself, null when unset; its order is whatever order it was
         * filled in.
         */
        private List<ConsultTimeListBean> consultTimeList;

        public ConsultBean getConsult() {
            return consult;
        }

        public List<ConsultTimeListBean> getConsultTimeList() {
            return consultTimeList;
        }

        public static class ConsultBean {
            private String caseId;
            private float consultAmount;
            private String createTime;
            private String doctorName;
            private String patientName;

            public String getCaseId() {
                return caseId;
            }

            public float getConsultAmount() {
                return consultAmount;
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
        }

        public static class ConsultTimeListBean {
            /**
             * Start and end are kept as formatted strings, not numbers, so comparing or sorting
             * them needs parsing first.
             */
            private String consultStartTimeStr;
            private String consultEndTimeStr;

            public String getConsultStartTimeStr() {
                return consultStartTimeStr;
            }

            public String getConsultEndTimeStr() {
                return consultEndTimeStr;
            }
        }
    }
}
