/*
 * Turns a past moment into a relative label such as "3天前" by comparing it with the current time,
 * using fixed units where a month is 31 days and a year is 12 such months.
 */
package com.velmevan.myz.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtiles {

    /** 一分钟 */
    private static final long minute = 60 * 1000;
    /** 一小时 */
    private static final long hour = 60 * minute;
    /** 一天 */
    private static final long day = 24 * hour;
    /** 一月 */
    private static final long month = 31 * day;
    /** 一年 */
    private static final long year = 12 * month;


    public static String getTimePrompt(String publishTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // publishTime must be epoch milliseconds as a decimal string; otherwise Long.parseLong
        // throws NumberFormatException.
        return getTimeFormat(new Date(Long.parseLong(publishTime)));
    }

    /**
     * 时间显示
     */
    public static String getTimeFormat(Date date) {
        if (date == null)
            return null;
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        // Units are checked from largest down with strict comparisons, and the count is truncated:
        // a diff of 5,400,000 ms (90 minutes) exceeds one hour, so it gives "1小时前".
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        // Reached for differences of one minute or less, including future dates where diff is
        // negative.
        return "刚刚";
    }

}
