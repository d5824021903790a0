/*
 * Formats a count of seconds as "mm:ss" below one hour or "HH:mm:ss" below one day, zero-padding
 * each field to two digits.
 */
package com.velmevan.myz.utils;

public class TiUtils {

    /**
     * 秒单位转时间
     */
    public static String getTime(int second) {
        String timeValue = "";
        // Negative values and values of 86400 or more both return an empty string.
        if (second < 0) {
            return "";
        } else if (second < 60) {
            // For example 7 gives "00:07" and 45 gives "00:45".
            if (second < 10) {
                timeValue = "00:0" + second;
            } else {
                timeValue = "00:" + second;
            }
        } else if (second < 3600) {
            // For example 125 gives minutes 2 and seconds 5, so "02:05".
            int minutes = second / 60;
            int secondsTemp = second % 60;
            StringBuilder sb = new StringBuilder();
            if (minutes < 10) {
                sb.append("0" + minutes);
            } else {
                sb.append("" + minutes);
            }
            sb.append(":");
            if (secondsTemp < 10) {
                sb.append("0" + secondsTemp);
            } else {
                sb.append("" + secondsTemp);
            }
            timeValue = sb.toString();
        } else if (second < 86400){
            // For example 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds 5, so
            // "01:02:05".
            int hours = second / 3600;
            int minutes = (second - hours * 3600) / 60;
            int secondsTemp = second % 60;
            StringBuilder sb = new StringBuilder();
            if (hours < 10) {
                sb.append("0" + hours);
            } else {
                sb.append("" + hours);
            }
            sb.append(":");
            if (minutes < 10) {
                sb.append("0" + minutes);
            } else {
                sb.append("" + minutes);
            }
            sb.append(":");
            if (secondsTemp < 10) {
                sb.append("0" + secondsTemp);
            } else {
                sb.append("" + secondsTemp);
            }
            timeValue = sb.toString();
        }else {
            return "";
        }
        return timeValue;
    }
}
