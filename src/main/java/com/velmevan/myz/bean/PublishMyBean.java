/*
 * Lists published items under BaseBean's data field. Each MyPublishListBean holds a title, a type,
 * three counts kept as text and a nested creation time. All values are read-only through getters.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class PublishMyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MyPublishListBean> myPublishList;

        public List<MyPublishListBean> getMyPublishList() {
            return myPublishList;
        }

        public static class MyPublishListBean {
            /**
             * amount, commentCount and praiseCount are Strings, so a caller must parse them before
             * doing arithmetic. An unfilled one is null rather than 0.
             */
            private String amount;
            private String commentCount;
            private CreateTimeBean createTime;
            private String praiseCount;
            private String title;
            private String type;

            public String getAmount() {
                return amount;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public String getPraiseCount() {
                return praiseCount;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * Wraps the timestamp as a long; getCreateTime can still return null, so check the
             * wrapper before calling getTime.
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
