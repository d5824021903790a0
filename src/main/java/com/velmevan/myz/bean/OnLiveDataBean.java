/*
 * Extends BaseBean with a data object holding one live record: name, code, float money, int start,
 * start and end times as strings, an int count, several stu-prefixed strings and a text. Only
 * getters exist, so the record reads exactly as filled, and the int and float fields fall back to
 * 0 when absent.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class OnLiveDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private LiveBean live;

        public LiveBean getLive() {
            return live;
        }

        public static class LiveBean {
            private String name;
            private String livecode;
            private float money;
            /**
             * An int here, whereas LiveTypeBean carries start as a boolean, so code handling both
             * must convert between them.
             */
            private int start;
            /**
             * Times arrive as preformatted strings, so ordering or comparing them requires parsing
             * rather than numeric checks.
             */
            private String starttimeStr;
            private String endtimeStr;
            private int fabulousnum;
            private String stucompany;
            private String stuname;
            private String stutext;
            private String stutitle;
            private String stuurl;
            private String text;

            public String getName() {
                return name;
            }

            public String getLivecode() {
                return livecode;
            }

            public float getMoney() {
                return money;
            }

            public int getStart() {
                return start;
            }

            public String getStarttimeStr() {
                return starttimeStr;
            }

            public String getEndtimeStr() {
                return endtimeStr;
            }

            public int getFabulousnum() {
                return fabulousnum;
            }

            public String getStucompany() {
                return stucompany;
            }

            public String getStuname() {
                return stuname;
            }

            public String getStutext() {
                return stutext;
            }

            public String getStutitle() {
                return stutitle;
            }

            public String getStuurl() {
                return stuurl;
            }

            public String getText() {
                return text;
            }
        }
    }
}
