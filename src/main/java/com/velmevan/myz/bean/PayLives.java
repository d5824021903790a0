/*
 * Wraps a result with its own int code rather than extending BaseBean; its records list holds
 * RecordsBean items, which reuse LiveMore.DataBean unchanged under a local name.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class PayLives {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean extends LiveMore.DataBean {
        }
    }
}
