/*
 * Groups a nested DataBean whose introduce text and title are set through its two setters; the
 * outer class holds nothing.
 */
package com.velmevan.myz.bean;

public class IndexVideoItemBean {
    public static class DataBean {
        private String introduce;
        private String title;

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
