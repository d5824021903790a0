/*
 * Extends BaseBean with a nested DataBean that groups two lists, publishHot and publishNew, whose
 * element types are nested classes of IndexDataBean.DataBean, so this bean reuses those shapes
 * rather than defining its own.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IndexCaseBean extends BaseBean {

    public static class DataBean implements Serializable {
        /**
         * Both lists stay null until set.
         */
        private List<IndexDataBean.DataBean.PublishHotBean> publishHot;
        private List<IndexDataBean.DataBean.PublishNewBean> publishNew;

        public List<IndexDataBean.DataBean.PublishHotBean> getPublishHot() {
            return publishHot;
        }

        public void setPublishHot(List<IndexDataBean.DataBean.PublishHotBean> publishHot) {
            this.publishHot = publishHot;
        }

        public List<IndexDataBean.DataBean.PublishNewBean> getPublishNew() {
            return publishNew;
        }

        public void setPublishNew(List<IndexDataBean.DataBean.PublishNewBean> publishNew) {
            this.publishNew = publishNew;
        }
    }
}
