/*
 * Extends BaseBean with a data object listing payment entries, each with an amount string, a goods
 * name and a creation time wrapped in an object holding one long.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class MyPayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String amountStr;
            /**
             * Read it as getCreateTime().getTime(); a missing createTime makes that chain throw
             * NullPointerException, while a present one with no time gives 0.
             */
            private CreateTimeBean createTime;
            private String goodsName;

            public String getAmountStr() {
                return amountStr;
            }

            public CreateTimeBean getCreateTime() {
                return createTime;
            }

            public String getGoodsName() {
                return goodsName;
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
