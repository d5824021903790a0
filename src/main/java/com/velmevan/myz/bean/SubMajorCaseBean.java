/*
 * Extends BaseBean and defines a nested DataBean holding two lists, publishHot and publishNew.
 * Their elements are the CaseheatBean and CasenewBean types nested in SubMajorDataBean.DataBean.
 * The outer class adds no fields of its own. Because DataBean is Serializable, Java serialization
 * of it also needs its list elements to be serializable.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SubMajorCaseBean extends BaseBean{




    public static class DataBean implements Serializable {
        private List<SubMajorDataBean.DataBean.CaseheatBean> publishHot;

        private List<SubMajorDataBean.DataBean.CasenewBean> publishNew;

        public List<SubMajorDataBean.DataBean.CaseheatBean> getPublishHot() {
            return publishHot;
        }

        public void setPublishHot(List<SubMajorDataBean.DataBean.CaseheatBean> publishHot) {
            this.publishHot = publishHot;
        }

        public List<SubMajorDataBean.DataBean.CasenewBean> getPublishNew() {
            return publishNew;
        }

        public void setPublishNew(List<SubMajorDataBean.DataBean.CasenewBean> publishNew) {
            this.publishNew = publishNew;
        }

        @Override
        public String toString() {
            // Relies on each list's own toString, giving text like DataBean{publishHot=[...],
            // publishNew=[...]}, and shows null for a list never set.
            return "DataBean{" +
                    "publishHot=" + publishHot +
                    ", publishNew=" + publishNew +
                    '}';
        }
    }
}
