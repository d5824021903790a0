/*
 * Extends BaseBean with a list of titled groups, each holding a list of video entries with id,
 * name, view count, URL, type, read marker and numeric state. Reading one entry takes two indexes,
 * for example getData().get(0).getVideoDTOList().get(2) for the third video of the first group,
 * and either list is null if it was never filled.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class MedicalInstitutionDetailModule extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private List<VideoDTOListBean> videoDTOList;

        public String getTitle() {
            return title;
        }

        public List<VideoDTOListBean> getVideoDTOList() {
            return videoDTOList;
        }

        public static class VideoDTOListBean {
            private String id;
            private String name;
            /**
             * The view count is text, so parse it before comparing numerically; as strings, "9"
             * sorts after "10".
             */
            private String pageviews;
            private String url;
            private String type;
            private String isread;
            private int state;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPageviews() {
                return pageviews;
            }

            public String getUrl() {
                return url;
            }

            public String getType() {
                return type;
            }

            public String getIsread() {
                return isread;
            }

            public int getState() {
                return state;
            }
        }
    }
}
