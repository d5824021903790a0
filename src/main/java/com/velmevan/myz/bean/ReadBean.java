/*
 * Carries one list of entries together with a total page count under BaseBean's data field. Each
 * ListBean holds ready-made strings: title, logo, scope, end time and use state.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class ReadBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * An int holding the total number of pages, so it reads 0 when unfilled.
         */
        private int totalPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ListBean {
            /**
             * The fields ending in Str are already strings, so no date or state formatting happens
             * here.
             */
            private String endtimeStr;
            private String logo;
            private String scope;
            private String title;
            private String useStateStr;

            public String getEndtimeStr() {
                return endtimeStr;
            }

            public String getLogo() {
                return logo;
            }

            public String getScope() {
                return scope;
            }

            public String getTitle() {
                return title;
            }

            public String getUseStateStr() {
                return useStateStr;
            }
        }
    }
}
