/*
 * Returns case search results under BaseBean's data field as a list of PublishListBean entries.
 * Each entry carries a publish id, title, userName, job, img, two counts and a nested creation
 * time.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class SearchCaseDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PublishListBean> publishList;

        public List<PublishListBean> getPublishList() {
            return publishList;
        }

        public static class PublishListBean {
            private String publishId;
            /**
             * commentCount and praiseCount are Strings: parse them before comparing, and expect
             * null when unfilled.
             */
            private String commentCount;
            private CreateTimeBean createTime;
            private String img;
            private String job;
            private String praiseCount;
            private String title;
            private String userName;

            public String getPublishId() {
                return publishId;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public String getImg() {
                return img;
            }

            public String getJob() {
                return job;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public String getTitle() {
                return title;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * The timestamp is a long wrapped in its own object, so reading it takes
             * getCreateTime().getTime(), and the wrapper may be null.
             */
            public static class CreateTimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
