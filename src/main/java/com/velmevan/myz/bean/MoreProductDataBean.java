/*
 * Pairs the photo list type from MoreArticleDataBean with a list of lists of product items, each
 * with id, label name, name, view count and URL. Products are reached by two indexes, for example
 * getProduct().get(0).get(3) for the fourth item of the first group, and only pageviews can be
 * changed after the object is built.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class MoreProductDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MoreArticleDataBean.DataBean.PhotoBean> photo;
        private List<List<ProductBean>> product;

        public List<MoreArticleDataBean.DataBean.PhotoBean> getPhoto() {
            return photo;
        }

        public List<List<ProductBean>> getProduct() {
            return product;
        }

        public static class ProductBean {
            private String id;
            private String label_name;
            private String name;
            private String pageviews;
            private String url;

            public String getId() {
                return id;
            }

            public String getLabel_name() {
                return label_name;
            }

            public String getName() {
                return name;
            }

            public String getPageviews() {
                return pageviews;
            }

            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
