/*
 * Holds a read-only tree of values for one user's detail view. A BaseBean wrapper carries a
 * DataBean, which groups a single DoctorBean profile with two lists, DoctorListBean items and
 * PublishListBean entries. Callers walk it top-down through getters: getData, then getDoctor,
 * getDoctorList or getPublishList. Nothing in these classes assigns a field except setPageviews,
 * so every other value must be filled from outside. Any reference level that was never filled is
 * null.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.util.List;

public class OtherUserDetailDataBean extends BaseBean {
    /**
     * Root of the payload; getData returns it as-is, so a caller reaching into the nested beans
     * must handle null here first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DoctorBean doctor;
        /**
         * Both list getters return the stored reference, so a change a caller makes to a returned
         * list is seen by every later getter call.
         */
        private List<DoctorListBean> doctorList;
        private List<PublishListBean> publishList;

        public DoctorBean getDoctor() {
            return doctor;
        }

        public List<DoctorListBean> getDoctorList() {
            return doctorList;
        }

        public List<PublishListBean> getPublishList() {
            return publishList;
        }

        public static class DoctorBean {
            private String expertName;
            private String hospitalName;
            private String img;
            private String job;
            private String level;
            private String location;
            private String main;
            private String professional;
            private String speciality;

            public String getExpertName() {
                return expertName;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public String getImg() {
                return img;
            }

            public String getJob() {
                return job;
            }

            public String getLevel() {
                return level;
            }

            public String getLocation() {
                return location;
            }

            public String getMain() {
                return main;
            }

            public String getProfessional() {
                return professional;
            }

            public String getSpeciality() {
                return speciality;
            }
        }

        /**
         * Every field is a String, including numeric-looking ones such as money and pageviews, so
         * callers must parse them before doing arithmetic.
         */
        public static class DoctorListBean {
            private String id;
            private String isread;
            private String money;
            private String name;
            private String pageviews;
            private String type;
            private String url;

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

            public String getPageviews() {
                return pageviews;
            }

            /**
             * The only setter in this file, so pageviews is the one value a caller can overwrite
             * locally without rebuilding the bean.
             */
            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class PublishListBean {
            private String publishId;
            private String title;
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

            /**
             * Wraps the creation time as a single long, which reads 0 when never filled;
             * getCreateTime itself may still return null.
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
