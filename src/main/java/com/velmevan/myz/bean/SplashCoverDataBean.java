/*
 * Describes one startup screen entry under BaseBean's data field. The StartupBean holds a
 * countdown, cover, id, image path, type and url.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

public class SplashCoverDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StartupBean startup;

        public StartupBean getStartup() {
            return startup;
        }

        public static class StartupBean {
            /**
             * countdown and type are ints, so an unfilled entry reads 0 for both.
             */
            private int countdown;
            private String cover;
            private String id;
            private String imgPath;
            private int type;
            private String url;

            public int getCountdown() {
                return countdown;
            }

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public String getImgPath() {
                return imgPath;
            }

            /**
             * imgPath is the only writable field, so a caller can replace the stored path without
             * touching the rest of the entry.
             */
            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
