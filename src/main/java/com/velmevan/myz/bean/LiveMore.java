/*
 * Models a list response for live sessions: an int code, a message and a list of DataBean entries,
 * each with ids, names, times, flags, price and text fields and plain accessors. Unlike
 * LiveDetail, numbers here are primitives, so an unset number reads as 0 or 0.0 and cannot be told
 * apart from a real zero. The classes do not implement Serializable, so they cannot be written
 * with Java object serialization.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class LiveMore {
    /**
     * Primitive int, so it is 0 until set.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared below its accessors; a Java field is visible to all methods of the class regardless
     * of position.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Null until setData is called, while the primitive fields default to zero; a caller should
     * null-check this list before iterating.
     */
    private List<DataBean>  data;
    /**
     * Static nested, so entries can be created without an outer LiveMore instance.
     */
    public static class DataBean{
        private int catId;
        private String createTime;
        /**
         * Primitive double, so a missing price reads as 0.0, the same as an explicit price of
         * zero.
         */
        private double liveAmt;
        private String liveAttr;

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        private String liveCoverImg;
        private String liveCrowdGroup;

        /**
         * Primitive int, so an entry without an id reads as 0.
         */
        private int liveId;

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }
        private String liveDetail;
        private String liveEndTime;
        private String liveLecturers;
        private String liveName;
        private int livePay;
        /**
         * An int here, while LiveDetail.Data holds liveRootType as a String, so values passed
         * between the two beans need conversion.
         */
        private int liveRootType;
        /**
         * Show, start and end times are strings with no parsing or ordering checks here.
         */
        private String liveShowTime;
        private int liveSignUp;
        /**
         * A String, so ordering entries by it compares text: "10" sorts before "9" under
         * String.compareTo.
         */
        private String liveSort;
        private String liveStartTime;
        private int liveStatus;

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getLiveShowTime() {
            return liveShowTime;
        }

        public void setLiveShowTime(String liveShowTime) {
            this.liveShowTime = liveShowTime;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(String liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(String liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public int getLiveRootType() {
            return liveRootType;
        }

        public void setLiveRootType(int liveRootType) {
            this.liveRootType = liveRootType;
        }

        public int getLiveSignUp() {
            return liveSignUp;
        }

        public void setLiveSignUp(int liveSignUp) {
            this.liveSignUp = liveSignUp;
        }

        public int getLivePay() {
            return livePay;
        }

        public void setLivePay(int livePay) {
            this.livePay = livePay;
        }

        public double getLiveAmt() {
            return liveAmt;
        }

        public void setLiveAmt(double liveAmt) {
            this.liveAmt = liveAmt;
        }

        public String getLiveLecturers() {
            return liveLecturers;
        }

        public void setLiveLecturers(String liveLecturers) {
            this.liveLecturers = liveLecturers;
        }

        public String getLiveCoverImg() {
            return liveCoverImg;
        }

        public void setLiveCoverImg(String liveCoverImg) {
            this.liveCoverImg = liveCoverImg;
        }

        public String getLiveDetail() {
            return liveDetail;
        }

        public void setLiveDetail(String liveDetail) {
            this.liveDetail = liveDetail;
        }

        public String getLiveCrowdGroup() {
            return liveCrowdGroup;
        }

        public void setLiveCrowdGroup(String liveCrowdGroup) {
            this.liveCrowdGroup = liveCrowdGroup;
        }

        public String getLiveAttr() {
            return liveAttr;
        }

        public void setLiveAttr(String liveAttr) {
            this.liveAttr = liveAttr;
        }

        public String getLiveSort() {
            return liveSort;
        }

        public void setLiveSort(String liveSort) {
            this.liveSort = liveSort;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
