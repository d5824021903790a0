/*
 * Models a server reply that holds an int code, a message and a DataBean, where DataBean holds the
 * publishTop list and each PublishTopBean describes one entry with its view, comment and like
 * counters, start and end times, speaker details, stream address, state, amount and rule type.
 * Every class is a plain holder with getters and setters. Only the id setter and toString do more
 * than copy a field. A caller goes getData(), then getPublishTop(), then walks the items, and both
 * getters return null until something sets them.
 */
package com.velmevan.myz.bean;

import java.util.List;

public class PayEssayBean {

    private int code;
    /**
     * Null until setData runs, so getData() can return null and callers must check it before
     * calling getPublishTop().
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be built without an outer PayEssayBean; its only content is the
     * publishTop list, which stays null if never set.
     */
    public static class DataBean {
        private List<PublishTopBean> publishTop;

        public List<PublishTopBean> getPublishTop() {
            return publishTop;
        }

        public void setPublishTop(List<PublishTopBean> publishTop) {
            this.publishTop = publishTop;
        }

        /**
         * One entry of the list. Int and long fields default to 0 and String fields to null, so an
         * item that was never filled reports zero counts, zero times and null text.
         */
        public static class PublishTopBean {
            private int cilckfabulous;//点击量
            private int commentnum;//评论数量
            private String company;//直播作者职业
            private long endtime;//直播结束时间
            private int fabulousnum;//赞的数量
            private String id;//直播的 id
            private int isread;//直播是否参加
            private String livecode;
            private int looknum;//观看人数
            private String name;//直播作者姓名
            private String rtmpurl;
            private long starttime;//直播开始时间
            private String stucompany;//讲师头衔
            private String stuname;//讲师名字
            private String stutext;//讲师介绍
            private String stutitle;//题目
            private String stuurl;//学生图片
            private String text;
            private String url;//直播作者头像
            /**
             * start is an int, while type is a String holding the rule number, so the payment rule
             * is stored as the text "8", not the int 8.
             */
            private int start;//1 正在直播 2正在预告 0失败;
            /**
             * Kept as a float, so an amount such as 0.1 is held only approximately.
             */
            private float money;//失败 传回图片或者金额;
            private String type;//规则: 1点赞，2评论，3观看，4分享，7直播，8付款
            /**
             * A separate counter from fabulousnum; the two are set independently and nothing here
             * keeps them equal.
             */
            private int praiseCount;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public float getMoney() {
                return money;
            }

            public void setMoney(float money) {
                this.money = money;
            }

            public int getIsread() {
                return isread;
            }

            public void setIsread(int isread) {
                this.isread = isread;
            }

            public int getCilckfabulous() {
                return cilckfabulous;
            }

            public void setCilckfabulous(int cilckfabulous) {
                this.cilckfabulous = cilckfabulous;
            }

            public int getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(int commentnum) {
                this.commentnum = commentnum;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public long getEndtime() {
                return endtime;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public int getFabulousnum() {
                return fabulousnum;
            }

            public void setFabulousnum(int fabulousnum) {
                this.fabulousnum = fabulousnum;
            }

            public String getLivecode() {
                return livecode;
            }

            public void setLivecode(String livecode) {
                this.livecode = livecode;
            }

            public int getLooknum() {
                return looknum;
            }

            public void setLooknum(int looknum) {
                this.looknum = looknum;
            }

            public String getRtmpurl() {
                return rtmpurl;
            }

            public void setRtmpurl(String rtmpurl) {
                this.rtmpurl = rtmpurl;
            }

            public long getStarttime() {
                return starttime;
            }

            public void setStarttime(long starttime) {
                this.starttime = starttime;
            }

            public String getStucompany() {
                return stucompany;
            }

            public void setStucompany(String stucompany) {
                this.stucompany = stucompany;
            }

            public String getStuname() {
                return stuname;
            }

            public void setStuname(String stuname) {
                this.stuname = stuname;
            }

            public String getStutext() {
                return stutext;
            }

            public void setStutext(String stutext) {
                this.stutext = stutext;
            }

            public String getStutitle() {
                return stutitle;
            }

            public void setStutitle(String stutitle) {
                this.stutitle = stutitle;
            }

            public String getStuurl() {
                return stuurl;
            }

            public void setStuurl(String stuurl) {
                this.stuurl = stuurl;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            /**
             * Labels the output FamousDoctorliveBean and lists the fields from cilckfabulous
             * through url, with String values in single quotes and a null shown as 'null'. isread,
             * start, money, type and praiseCount do not appear in the text.
             */
            @Override
            public String toString() {
                return "FamousDoctorliveBean{" +
                        "cilckfabulous=" + cilckfabulous +
                        ", commentnum=" + commentnum +
                        ", company='" + company + '\'' +
                        ", endtime=" + endtime +
                        ", fabulousnum=" + fabulousnum +
                        ", id='" + id + '\'' +
                        ", livecode='" + livecode + '\'' +
                        ", looknum=" + looknum +
                        ", name='" + name + '\'' +
                        ", rtmpurl='" + rtmpurl + '\'' +
                        ", starttime=" + starttime +
                        ", stucompany='" + stucompany + '\'' +
                        ", stuname='" + stuname + '\'' +
                        ", stutext='" + stutext + '\'' +
                        ", stutitle='" + stutitle + '\'' +
                        ", stuurl='" + stuurl + '\'' +
                        ", text='" + text + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }

            /**
             * Returns a String even though setId takes an int.
             */
            public String getId() {
                return id;
            }

            /**
             * Stores the decimal text of the int, so setId(42) makes getId() return "42" and
             * setId(-7) gives "-7". Through this class the id can only become a numeric string.
             */
            public void setId(int id) {
                this.id = String.valueOf(id);
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

        }
    }
}
