/*
 * Wraps a code, message and a DataBean whose footprint list holds FootprintBean entries, each a
 * color string, a name and a float value. Getters return stored references; unset lists are null,
 * and an unset value reads as 0.0.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class IntegralBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FootprintBean> footprint;

        public List<FootprintBean> getFootprint() {
            return footprint;
        }

        public static class FootprintBean {
            private String color;
            private String name;
            private float value;

            public String getColor() {
                return color;
            }

            public String getName() {
                return name;
            }

            public float getValue() {
                return value;
            }
        }
    }
}
