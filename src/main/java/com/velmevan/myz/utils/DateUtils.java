/*
 * Delegates to DateUtil.getDate, so "common_time" works here too.
 */
package com.velmevan.myz.utils;

import java.util.Date;

public class DateUtils {

    public static String formatDate(Date date, String pattern) {
        return DateUtil.getDate(date, pattern);
    }
}
