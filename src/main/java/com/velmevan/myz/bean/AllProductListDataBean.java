/*
 * Holds a response with code and a product list. Each product has an id, name, url and pageviews,
 * all Strings, and no isread or money fields.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class AllProductListDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProductBean> product;

        public List<ProductBean> getProduct() {
            return product;
        }

        public static class ProductBean {
            private String id;
            private String name;
            private String url;
            /**
             * Held as text, not as a number.
             */
            private String pageviews;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getPageviews() {
                return pageviews;
            }
        }
    }
}
