/*
 * Holds a response with its own code and msg fields instead of extending BaseBean. Its data is a
 * list of DataDTO entries, each with an id, a name and an int state.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class SerachHistoryLiveBean {
    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String name;
        private int state;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }
    }
}
