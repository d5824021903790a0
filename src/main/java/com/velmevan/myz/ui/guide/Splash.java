/*
 * Holds a splash reply: a code and a list of entries, each carrying one img string. It exposes
 * getters only.
 */
package com.velmevan.myz.ui.guide;

import java.util.List;

public class Splash {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
