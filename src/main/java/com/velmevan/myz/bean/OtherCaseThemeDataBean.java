/*
 * Extends BaseBean with a data object listing published items, each with a publish id, a title and
 * a creation time wrapped in an object holding one long.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class OtherCaseThemeDataBean extends BaseBean {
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
            private String publishId;
            private String title;
            /**
             * Read it via getCreateTime().getTime(); a null createTime makes the chain throw
             * NullPointerException, and an absent time reads 0.
             */
            private CreateTimeBean createTime;

            public String getPublishId() {
                return publishId;
            }

            public String getTitle() {
                return title;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public static class CreateTimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
