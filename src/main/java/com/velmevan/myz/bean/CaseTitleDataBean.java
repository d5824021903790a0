/*
 * Carries a code and a data block with an isShow flag and a list of plates. Each plate has an id,
 * name, text and url plus two booleans, check and select. Both booleans start false and change
 * only through their setters.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class CaseTitleDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isShow is an int flag, not a boolean, and reads 0 when absent.
         */
        private int isShow;
        private List<PlateListBean> plateList;

        public int getIsShow() {
            return isShow;
        }

        public List<PlateListBean> getPlateList() {
            return plateList;
        }

        public static class PlateListBean {
            private String id;
            private String name;
            private String text;
            private String url;
            private boolean check;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
