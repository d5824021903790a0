/*
 * Here data is a list: each DataBean has an eng string and a list of EnglishDTOListBean pairs,
 * each holding a cha and an eng string. Getters return stored references, so the caller must check
 * for a null list or entry at each level.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class EnglishList {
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

    public static class DataBean {
        private String eng;
        private List<EnglishDTOListBean> englishDTOList;

        public String getEng() {
            return eng;
        }

        public List<EnglishDTOListBean> getEnglishDTOList() {
            return englishDTOList;
        }

        public static class EnglishDTOListBean {
            private String cha;
            private String eng;

            public String getCha() {
                return cha;
            }

            public String getEng() {
                return eng;
            }
        }
    }
}
