/*
 * Wraps a code and message around one DataBean. That DataBean mixes int flags (isclick, orderBy,
 * isFree), strings such as consultAmount and orderNo, and a SystemMessageBean that nests a
 * CreatTimeBean holding a long time. Only getters exist, so the tree is read-only from this code,
 * and any unset level is null.
 */
package com.velmevan.myz.bean;

public class CommonDataBean {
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
        private int isclick;
        private int orderBy;
        private int isFree;
        /**
         * consultAmount is a String here, while ConsultationDetailsDataBean keeps its
         * consultAmount as a float, so the two values can't be used in place of each other without
         * parsing.
         */
        private String consultAmount;
        private String content;
        private String orderNo;
        private SystemMessageBean systemMessage;

        public int getIsclick() {
            return isclick;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public int getIsFree() {
            return isFree;
        }

        public String getConsultAmount() {
            return consultAmount;
        }

        public String getContent() {
            return content;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public SystemMessageBean getSystemMessage() {
            return systemMessage;
        }

        public static class SystemMessageBean {
            /**
             * The time is reached as getSystemMessage().getCreatTime().getTime(), and each step of
             * that chain may be null.
             */
            private CreatTimeBean creatTime;
            private String paper;
            private String title;

            public CreatTimeBean getCreatTime() {
                return creatTime;
            }

            public String getPaper() {
                return paper;
            }

            public String getTitle() {
                return title;
            }

            public static class CreatTimeBean {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
