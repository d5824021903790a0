/*
 * Wraps an int code and a DataBean whose list holds ListBean entries, each an int id with a string
 * accountNo. There is no message field here; unset parts read as null, or 0 for the ints.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class DepositBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String accountNo;

            public int getId() {
                return id;
            }

            public String getAccountNo() {
                return accountNo;
            }
        }
    }
}
