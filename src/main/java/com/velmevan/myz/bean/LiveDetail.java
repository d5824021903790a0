/*
 * Models a live-session detail response as an envelope of a code, a message and one Data object.
 * Data holds the session's ids, names, times, flags, price and links, plus a nested Adapter with
 * room key, play, push, history and publish addresses and audit fields. All classes implement
 * Serializable and only store and return values; nothing validates or derives them. The one shared
 * state is appUserId, which two accessor pairs read and write, so either pair sees the other's
 * writes.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;

public class LiveDetail implements Serializable {

    /**
     * Boxed Integer, so it is null when never set; comparing it with an int literal unboxes it and
     * throws NullPointerException in that case.
     */
    private Integer code;
    private String msg;
    /**
     * Holds the nested payload; it is null until setData is called, so callers reach its fields
     * only after a null check.
     */
    private LiveDetail.Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LiveDetail.Data getData() {
        return data;
    }

    public void setData(LiveDetail.Data data) {
        this.data = data;
    }

    /**
     * Field declarations here are spread between accessors; Java resolves them by class, not by
     * position, so moving a field does not change behavior.
     */
    public static class Data implements Serializable {
        /*参与用户id*/
        private String appUserId;
        /**
         * Ids and status texts are plain strings stored as given, with no format checks.
         */
        private String actId;
        private String dynamicSignUpStatus;

        public String getDynamicSignUpStatus() {
            return dynamicSignUpStatus;
        }

        public void setDynamicSignUpStatus(String dynamicSignUpStatus) {
            this.dynamicSignUpStatus = dynamicSignUpStatus;
        }

        /**
         * Returns the boxed flag, which may be null; the field it reads is declared a few lines
         * below.
         */
        public Integer getIsDynamicSignUp() {
            return isDynamicSignUp;
        }

        public void setIsDynamicSignUp(Integer isDynamicSignUp) {
            this.isDynamicSignUp = isDynamicSignUp;
        }

        private Integer isDynamicSignUp;

        private String userType;

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /*与 appUserId 为同一字段*/
        public String getUserId() {
            return appUserId;
        }

        /**
         * Writes the same appUserId field as setAppUserId, so whichever of the two is called last
         * decides what both getUserId and getAppUserId return.
         */
        public void setUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        private String liveRootType;

        public String getLiveRootType() {
            return liveRootType;
        }

        public void setLiveRootType(String liveRootType) {
            this.liveRootType = liveRootType;
        }

        /**
         * Start and end times are strings; nothing here parses them or checks that the end comes
         * after the start.
         */
        private String liveStartTime;//开始时间
        private String liveEndTime;//结束时间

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

        private Integer liveId;
        private String remark;
        /**
         * Nested streaming details; null unless set, and stored by reference, so changes made
         * through the Adapter object's setters are seen from here.
         */
        private Adapter adapter;
        private String liveCoverImg;
        private String liveDetail;
        private String liveLecturers;
        private String liveName;
        private String liveShortAddress;

        private String jumpUri;
        /**
         * The is-prefixed flags and the other Integer fields are boxed, so each can be null and
         * must be checked before unboxing.
         */
        private Integer isPerfect;

        private Integer isSignUp;

        private Integer isCollect;

        private Integer isThumbs;

        private Integer catId;

        /**
         * Reads the isPurchase field declared just after it; the flag is boxed and can be null.
         */
        public Integer getIsPurchase() {
            return isPurchase;
        }

        public void setIsPurchase(Integer isPurchase) {
            this.isPurchase = isPurchase;
        }

        private Integer isPurchase;
        /**
         * Boxed Double, so an unset price reads as null rather than 0.0.
         */
        private Double liveAmt;//价格

        private Integer liveStatus;

        private Integer isLiable;

        public Integer getLiveId() {
            return liveId;
        }

        public void setLiveId(Integer liveId) {
            this.liveId = liveId;
        }

        public Integer getCatId() {
            return catId;
        }

        public void setCatId(Integer catId) {
            this.catId = catId;
        }

        public Integer getIsLiable() {
            return isLiable;
        }

        public void setIsLiable(Integer isLiable) {
            this.isLiable = isLiable;
        }

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public Integer getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }

        public Integer getIsThumbs() {
            return isThumbs;
        }

        public void setIsThumbs(Integer isThumbs) {
            this.isThumbs = isThumbs;
        }

        public Integer getIsSignUp() {
            return isSignUp;
        }

        public void setIsSignUp(Integer isSignUp) {
            this.isSignUp = isSignUp;
        }

        public Integer getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(Integer liveStatus) {
            this.liveStatus = liveStatus;
        }

        public Integer getIsPerfect() {
            return isPerfect;
        }

        public void setIsPerfect(Integer isPerfect) {
            this.isPerfect = isPerfect;
        }

        public String getJumpUri() {
            return jumpUri;
        }

        public void setJumpUri(String jumpUri) {
            this.jumpUri = jumpUri;
        }

        /**
         * Returns the boxed price unchanged; a caller formatting it as a number must handle null
         * first.
         */
        public Double getLiveAmt() {
            return liveAmt;
        }

        public void setLiveAmt(Double liveAmt) {
            this.liveAmt = liveAmt;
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

        public String getLiveLecturers() {
            return liveLecturers;
        }

        public void setLiveLecturers(String liveLecturers) {
            this.liveLecturers = liveLecturers;
        }

        public String getLiveShortAddress() {
            return liveShortAddress;
        }

        public void setLiveShortAddress(String liveShortAddress) {
            this.liveShortAddress = liveShortAddress;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Adapter getAdapter() {
            return adapter;
        }

        public void setAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Second accessor pair over appUserId alongside getUserId and setUserId; both pairs return
         * and change one value.
         */
        public String getAppUserId() {
            return appUserId;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        /**
         * Implements Serializable so a Data holding an Adapter can itself be serialized; the three
         * Object fields serialize only if their runtime values do, otherwise
         * NotSerializableException is thrown.
         */
        public static class Adapter implements Serializable {
            private Integer liveAdapterId;
            /**
             * A separate field from Data.liveId; nothing here keeps the two in step.
             */
            private Integer liveId;
            private String adpRoomKey;
            private String adpPlayUrl;
            private String adpPushUrl;

            private String adpHistoryUrl;
            /**
             * Typed as Object, so any value type is accepted and callers must check or cast it
             * before use.
             */
            private Object createUserId;
            private String createTime;
            /**
             * Also Object, unlike the String remark in Data; these two remark fields are
             * unrelated.
             */
            private Object remark;
            private Object modifyUserId;
            private String modifyTime;

            /**
             * Publish address and token are held as given; no code here builds or checks them.
             */
            private String publishUrl;
            private String pushToken;

            public Integer getLiveAdapterId() {
                return liveAdapterId;
            }

            public void setLiveAdapterId(Integer liveAdapterId) {
                this.liveAdapterId = liveAdapterId;
            }

            public Integer getLiveId() {
                return liveId;
            }

            public void setLiveId(Integer liveId) {
                this.liveId = liveId;
            }

            public String getAdpRoomKey() {
                return adpRoomKey;
            }

            public void setAdpRoomKey(String adpRoomKey) {
                this.adpRoomKey = adpRoomKey;
            }

            public String getAdpPlayUrl() {
                return adpPlayUrl;
            }

            public void setAdpPlayUrl(String adpPlayUrl) {
                this.adpPlayUrl = adpPlayUrl;
            }

            public String getAdpPushUrl() {
                return adpPushUrl;
            }

            public void setAdpPushUrl(String adpPushUrl) {
                this.adpPushUrl = adpPushUrl;
            }

            public String getAdpHistoryUrl() {
                return adpHistoryUrl;
            }

            public void setAdpHistoryUrl(String adpHistoryUrl) {
                this.adpHistoryUrl = adpHistoryUrl;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the stored Object without conversion; a cast to String fails with
             * ClassCastException if another type was set.
             */
            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getModifyUserId() {
                return modifyUserId;
            }

            public void setModifyUserId(Object modifyUserId) {
                this.modifyUserId = modifyUserId;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getPublishUrl() {
                return publishUrl;
            }

            public void setPublishUrl(String publishUrl) {
                this.publishUrl = publishUrl;
            }

            public String getPushToken() {
                return pushToken;
            }

            public void setPushToken(String pushToken) {
                this.pushToken = pushToken;
            }
        }
    }
}
