/*
 * Groups a combined search response by category. BaseBean's data holds a DataBean with six
 * separate lists: articles, doctors, medical institutions, products, published items and videos.
 * Each category has its own nested bean, though most share the String fields id, isread, name and
 * types, and several add money. MedicalInstitutionBean is the only nested bean with setters; the
 * others are read-only. A list that was never filled is null rather than empty, so callers check
 * each getter before iterating.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class SearchDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list is returned by reference from its getter, so sorting or trimming it in place
         * changes what later calls see.
         */
        private List<ArticleBean> article;
        private List<DoctorBean> doctor;
        private List<MedicalInstitutionBean> medicalInstitution;
        private List<ProductBean> product;
        private List<PublishBean> publish;
        private List<VideoBean> video;

        public List<ArticleBean> getArticle() {
            return article;
        }

        public List<DoctorBean> getDoctor() {
            return doctor;
        }

        public List<MedicalInstitutionBean> getMedicalInstitution() {
            return medicalInstitution;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public List<PublishBean> getPublish() {
            return publish;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        /**
         * Article results keep isread and money as Strings, whereas SearchArticleDataBean types
         * them as int and float; code moving values between the two must convert.
         */
        public static class ArticleBean {
            private String id;
            private String isread;
            private String money;
            private String name;
            private String types;

            public String getId() {
                return id;
            }

            public String getIsread() {
                return isread;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getTypes() {
                return types;
            }
        }

        /**
         * Doctor results carry hospitalName in place of money.
         */
        public static class DoctorBean {
            private String hospitalName;
            private String id;
            private String isread;
            private String name;
            private String types;

            public String getHospitalName() {
                return hospitalName;
            }

            public String getId() {
                return id;
            }

            public String getIsread() {
                return isread;
            }

            public String getName() {
                return name;
            }

            public String getTypes() {
                return types;
            }
        }

        /**
         * Has the same field set as ArticleBean but is mutable. Every field has a setter that
         * overwrites it with no validation, so entries can be edited in place.
         */
        public static class MedicalInstitutionBean {
            private String id;
            private String isread;
            private String money;
            private String name;
            private String types;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsread() {
                return isread;
            }

            public void setIsread(String isread) {
                this.isread = isread;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }
        }

        /**
         * The smallest result shape here, with only id and name.
         */
        public static class ProductBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Fields match ArticleBean one for one, yet it is a distinct type, so instances of one
         * cannot be assigned to variables of the other.
         */
        public static class PublishBean {
            private String id;
            private String isread;
            private String money;
            private String name;
            private String types;

            public String getId() {
                return id;
            }

            public String getIsread() {
                return isread;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getTypes() {
                return types;
            }
        }

        public static class VideoBean {
            private String id;
            private String isread;
            private String money;
            private String name;
            /**
             * VideoBean is the only bean here with both type and types. They are separate fields,
             * and nothing here keeps them in step.
             */
            private String type;
            private String types;

            public String getId() {
                return id;
            }

            public String getIsread() {
                return isread;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getTypes() {
                return types;
            }
        }
    }
}
