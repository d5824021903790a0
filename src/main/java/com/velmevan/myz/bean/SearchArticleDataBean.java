/*
 * Here data is a list directly, not a DataBean, so getData yields the ArticleBean items
 * themselves.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class SearchArticleDataBean extends BaseBean {
    private List<ArticleBean> data;

    public List<ArticleBean> getData() {
        return data;
    }

    public static class ArticleBean {
        private String id;
        private int isread;
        /**
         * money is a float and isread an int, while SearchArticleItemBean keeps both as Strings,
         * so copying between them needs conversion.
         */
        private float money;
        private String name;

        public String getId() {
            return id;
        }

        public int getIsread() {
            return isread;
        }

        public float getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }
}
