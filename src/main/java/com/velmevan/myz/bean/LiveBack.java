/*
 * Wraps a code, a msg (named msg rather than message) and a DataBean whose records list holds
 * RecordsBean entries, each a liveId and liveName string. Unset parts read as null.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class LiveBack {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String liveId;
            private String liveName;

            public String getLiveId() {
                return liveId;
            }

            public String getLiveName() {
                return liveName;
            }
        }
    }
}
