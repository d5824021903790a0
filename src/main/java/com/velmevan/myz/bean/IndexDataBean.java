/*
 * Models one response: an int code and a DataBean that groups the data into ten typed lists, each
 * element a small nested record of ids, names, urls, counters and flags. Most nested records
 * expose getters only. FamousDoctorBean, SelectedProductBean and FamousDoctorliveBean also have
 * setters, so those three can be changed after they are filled. FamousDoctorBean, PublishHotBean
 * and PublishNewBean implement Serializable, and FootPrintBean reuses FamousDoctorBean, so that
 * shape is shared beyond this class.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;
import java.util.List;

public class IndexDataBean {
    private int code;
    /**
     * There is no message field here, only code and data. data is null if never filled, so
     * getData() must be checked before reaching any list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each getter hands back the stored list itself, not a copy, so changes made through it show
     * in this DataBean. A list left unfilled is null rather than empty.
     */
    public static class DataBean {
        /**
         * Each IndexorderBean carries its own inner list of ListBean items, so this field has two
         * levels: walk getIndexorder(), then each entry's getList().
         */
        private List<IndexorderBean> indexorder;
        private List<BroadcastphotoBean> broadcastphoto;
        private List<ChargeGoodsBean> chargeGoods;
        private List<FamousDoctorBean> famousDoctor;
        private List<FamousDoctorliveBean> famousDoctorlive;
        private List<PlateButtonBean> plateButton;
        private List<PublishNewBean> publishNew;
        private List<SelectedProductBean> selectedProduct;
        private List<TechnologyBean> technology;
        private List<WeekhotBean> weekhot;

        public List<IndexorderBean> getIndexorder() {
            return indexorder;
        }

        public List<BroadcastphotoBean> getBroadcastphoto() {
            return broadcastphoto;
        }

        public List<ChargeGoodsBean> getChargeGoods() {
            return chargeGoods;
        }

        public List<FamousDoctorBean> getFamousDoctor() {
            return famousDoctor;
        }

        public List<FamousDoctorliveBean> getFamousDoctorlive() {
            return famousDoctorlive;
        }

        public List<PlateButtonBean> getPlateButton() {
            return plateButton;
        }

        public List<PublishNewBean> getPublishNew() {
            return publishNew;
        }

        public List<SelectedProductBean> getSelectedProduct() {
            return selectedProduct;
        }

        public List<TechnologyBean> getTechnology() {
            return technology;
        }

        public List<WeekhotBean> getWeekhot() {
            return weekhot;
        }

        /**
         * One named group holding an int type, a keyName string and an int ishidemodular value
         * alongside its ListBean items. This class gives no meaning to the int values; it only
         * stores them.
         */
        public static class IndexorderBean {
            private String id;
            private String name;
            private int type;
            private String keyName;
            private int ishidemodular;
            /**
             * Null when unset, so an empty list and a missing one are different states that a
             * caller must handle separately.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public String getKeyName() {
                return keyName;
            }

            public int getIshidemodular() {
                return ishidemodular;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * An item inside a group. isread is a String here, while ChargeGoodsBean,
             * TechnologyBean and WeekhotBean keep isread as an int, so code that compares it must
             * use the matching type.
             */
            public static class ListBean {
                private String id;
                private String name;
                private String isread;
                /**
                 * A float that defaults to 0.0 when unset, so a missing amount can't be told apart
                 * from a real zero.
                 */
                private float money;
                private int type;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getIsread() {
                    return isread;
                }

                public float getMoney() {
                    return money;
                }

                public int getType() {
                    return type;
                }
            }
        }

        /**
         * A banner entry holding an image url and a bannerId, plus a nested PhotojumurlBean with
         * its own int type, flags and money.
         */
        public static class BroadcastphotoBean {
            private String url;
            private String bannerId;
            private PhotojumurlBean photojumurl;

            public String getUrl() {
                return url;
            }

            public String getBannerId() {
                return bannerId;
            }

            /**
             * May be null, so check it before reading nested values such as
             * getPhotojumurl().getType().
             */
            public PhotojumurlBean getPhotojumurl() {
                return photojumurl;
            }

            public static class PhotojumurlBean {
                private int type;
                /**
                 * Spelled bannerID with a capital D and stored apart from the outer bannerId; no
                 * code here keeps the two in step.
                 */
                private String bannerID;
                /**
                 * isfree and isread are ints here, so an unset value reads as 0, exactly like an
                 * explicit 0.
                 */
                private int isfree;
                private int isread;
                private float money;

                public int getType() {
                    return type;
                }

                public String getBannerID() {
                    return bannerID;
                }

                public int getIsfree() {
                    return isfree;
                }

                public int getIsread() {
                    return isread;
                }

                public float getMoney() {
                    return money;
                }
            }
        }

        /**
         * Matches TechnologyBean field for field except that it has no state. pageviews is a
         * String, so any counting needs parsing first.
         */
        public static class ChargeGoodsBean {
            private String id;
            private String name;
            private String url;
            private String pageviews;
            private int isread;
            private int type;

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

            public int getIsread() {
                return isread;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * Implements Serializable, so instances can be written with Java serialization. Every
         * field is a String, and any field added later must also be serializable or marked
         * transient, or writing an instance throws NotSerializableException.
         */
        public static class FamousDoctorBean implements Serializable {
            private String id;
            private String title;
            private String url;
            private String linkurl;
            private String shareurl;
            private String datanum;
            private String pageviews;
            /**
             * createtime and updatetime are kept as raw strings, not parsed dates.
             */
            private String createtime;
            private String updatetime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public String getShareurl() {
                return shareurl;
            }

            public String getDatanum() {
                return datanum;
            }

            public String getPageviews() {
                return pageviews;
            }

            /**
             * The only setter in this class, so pageviews is the one field callers can change
             * after the bean is filled.
             */
            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }
        }

        /**
         * A live session record that keeps long starttime and endtime values alongside String
         * starttimeStr and endtimeStr. Most fields have setters, so outside code can fill or
         * rewrite an instance directly. Nothing here keeps the long and String forms in step, so
         * setting one leaves the other as it was.
         */
        public static class FamousDoctorliveBean {
            private String id;
            private String name;
            private String livecode;
            private float money;
            /**
             * start and state are separate ints, and no rule here ties one to the other; start can
             * be reset through setStart, but state cannot.
             */
            private int start;
            private int state;
            private long starttime;
            private long endtime;
            private String starttimeStr;
            private String endtimeStr;
            private String stuname;
            private String stuurl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLivecode() {
                return livecode;
            }

            public float getMoney() {
                return money;
            }

            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public int getState() {
                return state;
            }

            public void setStarttime(long starttime) {
                this.starttime = starttime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public String getStarttimeStr() {
                return starttimeStr;
            }

            public void setStarttimeStr(String starttimeStr) {
                this.starttimeStr = starttimeStr;
            }

            public String getEndtimeStr() {
                return endtimeStr;
            }

            public void setEndtimeStr(String endtimeStr) {
                this.endtimeStr = endtimeStr;
            }

            public String getStuname() {
                return stuname;
            }

            public void setStuname(String stuname) {
                this.stuname = stuname;
            }

            public String getStuurl() {
                return stuurl;
            }

            public void setStuurl(String stuurl) {
                this.stuurl = stuurl;
            }
        }

        /**
         * A button entry with id, name, url and an int type; it is read-only, so its values stay
         * as filled.
         */
        public static class PlateButtonBean {
            private String id;
            private String name;
            private String url;
            private int type;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * Serializable like PublishNewBean but without create_time. comment_count and publish_id
         * keep their underscore names and are Strings, so counts need parsing.
         */
        public static class PublishHotBean implements Serializable {
            private String comment_count;
            private String publish_id;
            private String title;

            public String getComment_count() {
                return comment_count;
            }

            public String getPublish_id() {
                return publish_id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class PublishNewBean implements Serializable {
            private String comment_count;
            private String publish_id;
            private String title;
            /**
             * The only field in this class that is not a String; it is a long, so an unset value
             * reads as 0.
             */
            private long create_time;

            public String getComment_count() {
                return comment_count;
            }

            public String getPublish_id() {
                return publish_id;
            }

            public String getTitle() {
                return title;
            }

            public long getCreate_time() {
                return create_time;
            }
        }

        /**
         * Its flag is spelled isuseread, not isread, so code written for the other records' isread
         * will not find it.
         */
        public static class SelectedArticleBean {
            private String name;
            private String url;
            private String pageviews;
            private int isuseread;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getPageviews() {
                return pageviews;
            }

            public int getIsuseread() {
                return isuseread;
            }
        }

        public static class SelectedProductBean {
            private String id;
            private String name;
            private String url;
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

            /**
             * Lets pageviews be replaced after filling, as FamousDoctorBean also allows. The value
             * is a String, so any numeric change must parse it and write it back.
             */
            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }
        }

        /**
         * Holds name, url, pageviews, an int isread and a float money, but no id. WeekhotBean has
         * these same fields plus id, type and types.
         */
        public static class SelectedVideoBean {
            private String name;
            private String url;
            private String pageviews;
            private int isread;
            private float money;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getPageviews() {
                return pageviews;
            }

            public int getIsread() {
                return isread;
            }

            public float getMoney() {
                return money;
            }
        }

        /**
         * state and type are separate ints, and both read as 0 when unset, the same as an explicit
         * 0.
         */
        public static class TechnologyBean {
            private String id;
            private String name;
            private String url;
            private String pageviews;
            private int isread;
            private int state;
            private int type;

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

            public int getIsread() {
                return isread;
            }

            public int getState() {
                return state;
            }

            public int getType() {
                return type;
            }
        }

        public static class WeekhotBean {
            private String id;
            private String name;
            private String url;
            private String pageviews;
            private int isread;
            private float money;
            /**
             * type and types are two distinct String fields, as in CommentsBean's
             * ReturnCommentBean, and neither is derived from the other here.
             */
            private String type;
            private String types;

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

            public int getIsread() {
                return isread;
            }

            public float getMoney() {
                return money;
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
