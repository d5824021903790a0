/*
 * Describes a purchase response: a code and message around a data block holding the bought item
 * (aeticle), a price, a reading entry, a total count and a reading-user entry. Every value is
 * read-only through getters, and nothing in the class changes the amounts or titles.
 */
package com.velmevan.myz.bean;

public class BuyLiteraryDataBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AeticleBean aeticle;
        /**
         * Price as a float; binary floats cannot hold most decimal amounts exactly (0.1 becomes
         * about 0.100000001), so formatting or summing it can show rounding noise.
         */
        private float money;
        private ReadingBean reading;
        private int readingTotal;
        private ReadingUserBean readingUser;

        public AeticleBean getAeticle() {
            return aeticle;
        }

        public float getMoney() {
            return money;
        }

        public ReadingBean getReading() {
            return reading;
        }

        public int getReadingTotal() {
            return readingTotal;
        }

        public ReadingUserBean getReadingUser() {
            return readingUser;
        }

        /**
         * Item summary; it has its own money field next to DataBean.money, and the class treats
         * the two as separate values that it never reconciles.
         */
        public static class AeticleBean {
            private String id;
            private String name;
            private String uploads;
            private float money;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUploads() {
                return uploads;
            }

            public float getMoney() {
                return money;
            }
        }

        public static class ReadingBean {
            private String endtimeStr;
            private String logo;
            private String scope;
            private String title;

            public String getEndtimeStr() {
                return endtimeStr;
            }

            public String getLogo() {
                return logo;
            }

            public String getScope() {
                return scope;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Only logo and title, a smaller shape than ReadingBean.
         */
        public static class ReadingUserBean {
            private String logo;
            private String title;

            public String getLogo() {
                return logo;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
