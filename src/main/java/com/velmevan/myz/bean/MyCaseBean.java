/*
 * Extends BaseBean with a data object holding a list of case summaries, each with a case id, case
 * name, age and sex. Age is kept as a string, so sorting or comparing it needs a parse, because in
 * text order "9" comes after "10".
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class MyCaseBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CaseListBean> caseList;

        public List<CaseListBean> getCaseList() {
            return caseList;
        }

        public static class CaseListBean {
            private String caseId;
            private String caseName;
            private String age;
            private String userSex;

            public String getCaseId() {
                return caseId;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getAge() {
                return age;
            }

            public String getUserSex() {
                return userSex;
            }
        }
    }
}
