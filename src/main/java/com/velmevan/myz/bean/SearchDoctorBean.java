/*
 * Carries doctor search results. BaseBean's data holds a DataBean whose userList contains
 * UserListBean entries, each with id, name, hospital, job, image, consult amount and sex.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SearchDoctorBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean and UserListBean implement Serializable, so the whole list can be written out.
     * SearchDoctorBean itself does not add that interface.
     */
    public static class DataBean implements Serializable {
        private List<UserListBean> userList;

        public List<UserListBean> getUserList() {
            return userList;
        }

        public static class UserListBean implements Serializable {
            private String consultAmount;
            private String id;
            private String name;
            private String hospitalName;
            private String img;
            private String job;
            /**
             * userSex is an int and reads 0 when unfilled; consultAmount stays a String.
             */
            private int userSex;

            public String getConsultAmount() {
                return consultAmount;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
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

            public int getUserSex() {
                return userSex;
            }
        }
    }
}
