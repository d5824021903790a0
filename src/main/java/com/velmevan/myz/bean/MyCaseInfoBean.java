/*
 * Extends BaseBean with a data object holding one detailed case record: paper, age, case name,
 * diagnosis, disease history, current disease, main and sex. All are strings with getters only,
 * and each stays null when absent.
 */
package com.velmevan.myz.bean;

import com.google.gson.annotations.SerializedName;
import com.velmevan.myz.base.BaseBean;

public class MyCaseInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The JSON key is the Java keyword case, which cannot be a field name, so Gson maps it
         * onto caseX through this annotation; without it caseX would stay null after parsing.
         */
        @SerializedName("case")
        private CaseBean caseX;

        public CaseBean getCaseX() {
            return caseX;
        }

        public static class CaseBean {
            private String paper;
            private String age;
            private String caseName;
            private String diagnosis;
            private String diseaseHistory;
            private String diseaseNow;
            private String main;
            private String userSex;

            public String getPaper() {
                return paper;
            }

            public String getAge() {
                return age;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getDiagnosis() {
                return diagnosis;
            }

            public String getDiseaseHistory() {
                return diseaseHistory;
            }

            public String getDiseaseNow() {
                return diseaseNow;
            }

            public String getMain() {
                return main;
            }

            public String getUserSex() {
                return userSex;
            }
        }
    }
}
