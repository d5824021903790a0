/*
 * Wraps a list of audio entries. The outer bean only holds the list, and each nested DataBean
 * carries an entry's id, path, title, image, share address, times and view count as strings with
 * plain accessors.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorFamousBean implements Serializable {
    /**
     * Null until setData is called; the list is stored by reference, not copied.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Times and the view count are kept as raw strings; nothing here parses or orders them, so
         * sorting or arithmetic needs conversion by the caller.
         */
        private String audioDataCreatetime;
        private String audioDataUpdatetime;
        private String audioDatapageviews;

        /**
         * These accessors sit above the field they read, which Java allows because a field
         * declared in a class is visible to all its methods regardless of order.
         */
        public String getAudioDataShareUrl() {
            return audioDataShareUrl;
        }

        public void setAudioDataShareUrl(String audioDataShareUrl) {
            this.audioDataShareUrl = audioDataShareUrl;
        }

        private String audioId; //音频id

        private String audioDataPath; //音频路径
        private String audioDataTitle; //音频标题

        private String audioDataImage; //音频图片

        private String audioDataShareUrl; //音频分享地址

        public String getAudioDataCreatetime() {
            return audioDataCreatetime;
        }

        public void setAudioDataCreatetime(String audioDataCreatetime) {
            this.audioDataCreatetime = audioDataCreatetime;
        }

        public String getAudioDataUpdatetime() {
            return audioDataUpdatetime;
        }

        public void setAudioDataUpdatetime(String audioDataUpdatetime) {
            this.audioDataUpdatetime = audioDataUpdatetime;
        }

        public String getAudioDatapageviews() {
            return audioDatapageviews;
        }

        public void setAudioDatapageviews(String audioDatapageviews) {
            this.audioDatapageviews = audioDatapageviews;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public String getAudioId() {
            return audioId;
        }

        public String getAudioDataPath() {
            return audioDataPath;
        }

        public void setAudioDataPath(String audioDataPath) {
            this.audioDataPath = audioDataPath;
        }

        public String getAudioDataTitle() {
            return audioDataTitle;
        }

        public void setAudioDataTitle(String audioDataTitle) {
            this.audioDataTitle = audioDataTitle;
        }

        public String getAudioDataImage() {
            return audioDataImage;
        }

        public void setAudioDataImage(String audioDataImage) {
            this.audioDataImage = audioDataImage;
        }
    }
}
