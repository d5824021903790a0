/*
 * Holds a reply that extends BaseBean and carries a data object; the sample below shows it with a
 * total score and a list of per-format scores. The data field and its getter and setter use
 * FootPrintBean.DataBean rather than the DataBean declared here. What getData() returns is
 * therefore FootPrintBean's type.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class ProfessionalDataBean extends BaseBean{

    /**
     * data : {"score":60,"scoreList":[{"format":"3","score":0},{"format":"1","score":17},{"format":"2","score":20},{"format":"4","score":0},{"format":"5","score":13},{"format":"6","score":10},{"format":"7","score":0},{"format":"8","score":0}]}
     * message : success
     * code : 0
     */

    private FootPrintBean.DataBean data;

    public FootPrintBean.DataBean getData() {
        return data;
    }

    public void setData(FootPrintBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * score : 60
         * scoreList : [{"format":"3","score":0},{"format":"1","score":17},{"format":"2","score":20},{"format":"4","score":0},{"format":"5","score":13},{"format":"6","score":10},{"format":"7","score":0},{"format":"8","score":0}]
         */
        private int  score;
        /**
         * The elements are FootPrintBean.DataBean.ScoreListBean, not the ScoreListBean nested
         * below. In the sample above the list scores 0, 17, 20, 0, 13, 10, 0 and 0 add up to the
         * total score of 60.
         */
        private List<FootPrintBean.DataBean.ScoreListBean> scoreList;
        private int grade;
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public List<FootPrintBean.DataBean.ScoreListBean> getScoreList() {
            return scoreList;
        }

        public void setScoreList(List<FootPrintBean.DataBean.ScoreListBean> scoreList) {
            this.scoreList = scoreList;
        }

        public static class ScoreListBean {
            /**
             * format : 3
             * score : 0
             */

            private String format;
            /**
             * format is kept as text, matching quoted sample values such as "3", while score is an
             * int.
             */
            private int score;

            public String getFormat() {
                return format;
            }

            public void setFormat(String format) {
                this.format = format;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }

    }
}
