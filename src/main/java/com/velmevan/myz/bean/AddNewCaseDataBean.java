/*
 * Holds one case as plain mutable data: a state, a case id and a type at the top level, plus three
 * nested part objects that each carry their own fields and image lists. Each part is its own
 * Serializable class with getters and setters, and the outer bean only stores references to them.
 * A caller builds or reads each part separately and attaches it with the matching setter. No
 * method checks or converts values, and every field stays null until set. The toString methods
 * nest, so the outer text includes each part's text.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新增自身病例数据实体类
 */
public class AddNewCaseDataBean implements Serializable {

    private String state; //病例处于什么状态
    private String caseId; // 病例id
    /**
     * Stored and returned as given; nothing here restricts which strings are accepted.
     */
    private String type;

    /**
     * The three part fields may be null independently, so a reader should check each before
     * calling into it; toString prints a null part as the word null.
     */
    private oneDataBean mOneDataBean; //病例第1部份
    private twoDataBean mTwoDataBean; //病例第2部份
    private threeDataBean mThreeDataBean; //病例第3部份



    /**
     * Implements Serializable because the outer bean does and holds this part as a field; without
     * it, serializing the outer bean with this part set would throw NotSerializableException.
     */
    public static class threeDataBean  implements Serializable {
        private String diagnosis;// 诊断
        /**
         * Declared as List, so whether the part serializes depends on the runtime list class the
         * caller supplies: an ArrayList serializes, while a list class that does not implement
         * Serializable makes serialization fail.
         */
        private List<String> diagnosis_imgs;
        private String case_name; //病例名称

        public String getDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public List<String> getDiagnosis_imgs() {
            return diagnosis_imgs;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later adds or removes on that
         * list show up here too.
         */
        public void setDiagnosis_imgs(List<String> diagnosis_imgs) {
            this.diagnosis_imgs = diagnosis_imgs;
        }

        public String getCase_name() {
            return case_name;
        }

        public void setCase_name(String case_name) {
            this.case_name = case_name;
        }

        /**
         * Concatenates the fields, quoting the strings and printing the list with List.toString;
         * for diagnosis "x", no images and case_name "y" it gives threeDataBean{diagnosis='x',
         * diagnosis_imgs=null, case_name='y'}.
         */
        @Override
        public String toString() {
            return "threeDataBean{" +
                    "diagnosis='" + diagnosis + '\'' +
                    ", diagnosis_imgs=" + diagnosis_imgs +
                    ", case_name='" + case_name + '\'' +
                    '}';
        }
    }

    public static class twoDataBean implements Serializable {

        private String medical_history;//既往史
        private List<String> medical_history_imgs;
        private String family_history;//家族史
        private String eyes_basics; //眼部基本情况
        private List<String> eyes_basics_imgs;
        private String supplement;//补充说明
        private List<String> supplement_imgs;
        private String auxiliary; //辅助检查

        public String getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(String medical_history) {
            this.medical_history = medical_history;
        }

        public List<String> getMedical_history_imgs() {
            return medical_history_imgs;
        }

        public void setMedical_history_imgs(List<String> medical_history_imgs) {
            this.medical_history_imgs = medical_history_imgs;
        }

        public String getFamily_history() {
            return family_history;
        }

        public void setFamily_history(String family_history) {
            this.family_history = family_history;
        }

        public String getEyes_basics() {
            return eyes_basics;
        }

        public void setEyes_basics(String eyes_basics) {
            this.eyes_basics = eyes_basics;
        }

        public List<String> getEyes_basics_imgs() {
            return eyes_basics_imgs;
        }

        public void setEyes_basics_imgs(List<String> eyes_basics_imgs) {
            this.eyes_basics_imgs = eyes_basics_imgs;
        }

        public String getSupplement() {
            return supplement;
        }

        public void setSupplement(String supplement) {
            this.supplement = supplement;
        }

        public List<String> getSupplement_imgs() {
            return supplement_imgs;
        }

        public void setSupplement_imgs(List<String> supplement_imgs) {
            this.supplement_imgs = supplement_imgs;
        }

        public String getAuxiliary() {
            return auxiliary;
        }

        public void setAuxiliary(String auxiliary) {
            this.auxiliary = auxiliary;
        }

        /**
         * Lists all eight fields in declaration order, so a field added to the class must also be
         * added here to appear in this text.
         */
        @Override
        public String toString() {
            return "twoDataBean{" +
                    "medical_history='" + medical_history + '\'' +
                    ", medical_history_imgs=" + medical_history_imgs +
                    ", family_history='" + family_history + '\'' +
                    ", eyes_basics='" + eyes_basics + '\'' +
                    ", eyes_basics_imgs=" + eyes_basics_imgs +
                    ", supplement='" + supplement + '\'' +
                    ", supplement_imgs=" + supplement_imgs +
                    ", auxiliary='" + auxiliary + '\'' +
                    '}';
        }
    }

    public static class oneDataBean implements Serializable {
        private String sex;//性别
        /**
         * Age is kept as text, so any numeric use needs parsing by the caller, which fails with
         * NumberFormatException on non-digits.
         */
        private String age; //年龄
        private String other; //其他信息
        private String main_suit; //主诉
        private List<String>  main_suit_imgs; //主诉图片

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getMain_suit() {
            return main_suit;
        }

        public void setMain_suit(String main_suit) {
            this.main_suit = main_suit;
        }

        public List<String> getMain_suit_imgs() {
            return main_suit_imgs;
        }

        public void setMain_suit_imgs(List<String> main_suit_imgs) {
            this.main_suit_imgs = main_suit_imgs;
        }

        @Override
        public String toString() {
            return "oneDataBean{" +
                    "sex='" + sex + '\'' +
                    ", age='" + age + '\'' +
                    ", other='" + other + '\'' +
                    ", main_suit='" + main_suit + '\'' +
                    ", main_suit_imgs=" + main_suit_imgs +
                    '}';
        }
    }




    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public oneDataBean getOneDataBean() {
        return mOneDataBean;
    }

    public void setOneDataBean(oneDataBean oneDataBean) {
        mOneDataBean = oneDataBean;
    }

    public twoDataBean getTwoDataBean() {
        return mTwoDataBean;
    }

    public void setTwoDataBean(twoDataBean twoDataBean) {
        mTwoDataBean = twoDataBean;
    }

    public threeDataBean getThreeDataBean() {
        return mThreeDataBean;
    }

    public void setThreeDataBean(threeDataBean threeDataBean) {
        mThreeDataBean = threeDataBean;
    }

    /**
     * Calls each part's own toString through string concatenation, so the result nests the part
     * texts inside AddNewCaseDataBean{...}, with null for parts not yet set.
     */
    @Override
    public String toString() {
        return "AddNewCaseDataBean{" +
                "state='" + state + '\'' +
                ", caseId='" + caseId + '\'' +
                ", type='" + type + '\'' +
                ", mOneDataBean=" + mOneDataBean +
                ", mTwoDataBean=" + mTwoDataBean +
                ", mThreeDataBean=" + mThreeDataBean +
                '}';
    }
}
