/*
 * Models a video detail response. Its data holds the video with its chapter list, a list of items
 * in cecommend, a list of comments with nested replies, several parent-level fields and the
 * isbuied flag. DataBean and every class nested in it implement Serializable, so a DataBean graph
 * can be written with Java serialization as long as each object it reaches is serializable too.
 * isbuied is the only field in the file with a setter.
 */
package com.velmevan.myz.bean;

import com.velmevan.myz.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class VideoDetailsDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared here or in the nested classes, so Java serialization derives
     * one from each class's shape. Adding or removing a field changes that value, and forms
     * written before the change then fail to read.
     */
    public static class DataBean implements Serializable {
        /**
         * These lists are returned as the stored references. Serializing a DataBean also requires
         * the concrete list objects, and every element in them, to be serializable.
         */
        private List<CecommendBean> cecommend;
        private List<CommentBean> comment;
        private String flag;
        /**
         * isbuied is the one value in this file that outside code can change after construction.
         * As an int, it reads 0 until it is set.
         */
        private int isbuied;
        private String parentChapterNum;
        private String parentId;
        private String parentMoney;
        private String parentName;
        private String parentUrl;
        private VideoBean video;

        public List<CecommendBean> getCecommend() {
            return cecommend;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public String getFlag() {
            return flag;
        }

        public int getIsbuied() {
            return isbuied;
        }

        public void setIsbuied(int isbuied) {
            this.isbuied = isbuied;
        }

        public String getParentChapterNum() {
            return parentChapterNum;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentMoney() {
            return parentMoney;
        }

        public String getParentName() {
            return parentName;
        }

        public String getParentUrl() {
            return parentUrl;
        }

        public VideoBean getVideo() {
            return video;
        }

        public static class CecommendBean implements Serializable {
            private String id;
            private int isread;
            private String name;
            private String pageviews;
            /**
             * type and isread are ints and read 0 when unset, while the String fields beside them
             * read null.
             */
            private int type;
            private String url;

            public String getId() {
                return id;
            }

            public int getIsread() {
                return isread;
            }

            public String getName() {
                return name;
            }

            public String getPageviews() {
                return pageviews;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class CommentBean implements Serializable {
            /**
             * Serializing a CommentBean with a non-empty childrenList also requires each
             * ReplyCommentBean in it to be serializable; otherwise the write throws
             * NotSerializableException.
             */
            private List<ReplyCommentBean> childrenList;
            private String commentator_id;
            /**
             * commenttime is stored as a raw long, unlike the other beans here that wrap times in
             * a nested object, and this class does no conversion on it.
             */
            private long commenttime;
            private String id;
            private String img;
            private int isclick;
            private String text;
            private String user_id;
            private String username;

            public List<ReplyCommentBean> getChildrenList() {
                return childrenList;
            }

            public String getCommentator_id() {
                return commentator_id;
            }

            public long getCommenttime() {
                return commenttime;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getIsclick() {
                return isclick;
            }

            public String getText() {
                return text;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }
        }

        public static class VideoBean implements Serializable {
            private List<ChapterListBean> chapterList;
            private String chapterNum;
            private int commentnum;
            private int exhibitionfab;
            private String id;
            private int isclick;
            private int isfree;
            private String linkurl;
            /**
             * money is a float, while parentMoney on DataBean is a String, so comparing the two
             * needs a parse first.
             */
            private float money;
            private String name;
            private int previewtime;
            private String shareurl;
            private String text;
            private int type;
            private String uploads;
            private String url;
            private String userid;

            public List<ChapterListBean> getChapterList() {
                return chapterList;
            }

            public String getChapterNum() {
                return chapterNum;
            }

            public int getCommentnum() {
                return commentnum;
            }

            public int getExhibitionfab() {
                return exhibitionfab;
            }

            public String getId() {
                return id;
            }

            public int getIsclick() {
                return isclick;
            }

            public int getIsfree() {
                return isfree;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public float getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public int getPreviewtime() {
                return previewtime;
            }

            public String getShareurl() {
                return shareurl;
            }

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            public String getUploads() {
                return uploads;
            }

            public String getUrl() {
                return url;
            }

            public String getUserid() {
                return userid;
            }

            /**
             * ChapterListBean is a static nested class, so it holds no reference to an enclosing
             * VideoBean and can be serialized on its own.
             */
            public static class ChapterListBean implements Serializable {
                private String chapterName;
                private String datanum;
                private String id;
                private String linkurl;
                private String name;
                private String pageviews;
                private String shareurl;
                private String url;

                public String getChapterName() {
                    return chapterName;
                }

                public String getDatanum() {
                    return datanum;
                }

                public String getId() {
                    return id;
                }

                public String getLinkurl() {
                    return linkurl;
                }

                public String getName() {
                    return name;
                }

                public String getPageviews() {
                    return pageviews;
                }

                public String getShareurl() {
                    return shareurl;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
