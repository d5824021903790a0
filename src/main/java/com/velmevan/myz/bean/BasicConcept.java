/*
 * Holds a response whose data is a list of groups, each keyed by a first letter and carrying a
 * list of ComBean entries; groups can be sorted through compareTo.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class BasicConcept {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Comparable<DataBean> {
        private String eng;
        private String firstLetter;
        private List<ComBean> basicConceptListDTOList;

        public String getEng() {
            return eng;
        }

        public void setEng(String eng) {
            this.eng = eng;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public List<ComBean> getBasicConceptListDTOList() {
            return basicConceptListDTOList;
        }

        /**
         * Orders groups by firstLetter ignoring case. For example, "b" against "A" compares 'b'
         * with 'a' and gives a positive result, so "A" sorts first. A null firstLetter on this
         * group throws NullPointerException.
         */
        @Override
        public int compareTo(DataBean o) {
            return firstLetter.compareToIgnoreCase(o.getFirstLetter());
        }
    }
}
