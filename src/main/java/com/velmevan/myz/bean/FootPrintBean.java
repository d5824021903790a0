/*
 * Wraps a code, message and a DataBean that holds a grade and score as strings, a list of
 * ScoreListBean entries, and a nested list of UserFootprintBean entries. Each footprint entry
 * carries strings for id, type, time, subTime, changeValue, heads and title, plus a
 * FamousDoctorBean taken from IndexDataBean. All members are read through getters only.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class FootPrintBean {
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
        private String grade;
        /**
         * A String here, while each ScoreListBean keeps its score as an int.
         */
        private String score;
        private List<ScoreListBean> scoreList;
        /**
         * A list of lists: an entry is read as getUserFootprint().get(i).get(j), and the outer
         * list, any inner list and the entry itself can each be null.
         */
        private List<List<UserFootprintBean>> userFootprint;

        public String getGrade() {
            return grade;
        }

        public String getScore() {
            return score;
        }

        public List<ScoreListBean> getScoreList() {
            return scoreList;
        }

        public List<List<UserFootprintBean>> getUserFootprint() {
            return userFootprint;
        }

        public static class ScoreListBean {
            private String format;
            private int score;

            public String getFormat() {
                return format;
            }

            public int getScore() {
                return score;
            }
        }

        public static class UserFootprintBean {
            private String id;
            private String type;
            private String time;
            private String changeValue;
            private String subTime;
            private String heads;
            private String title;
            /**
             * Typed as IndexDataBean.DataBean.FamousDoctorBean, so any change to that class also
             * changes the shape of this field.
             */
            private IndexDataBean.DataBean.FamousDoctorBean famousDoctor;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public String getChangeValue() {
                return changeValue;
            }

            public String getSubTime() {
                return subTime;
            }

            public String getHeads() {
                return heads;
            }

            public String getTitle() {
                return title;
            }

            public IndexDataBean.DataBean.FamousDoctorBean getFamousDoctor() {
                return famousDoctor;
            }
        }
    }
}
