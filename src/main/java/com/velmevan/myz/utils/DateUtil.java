/*
 * Formats and parses dates with SimpleDateFormat in the device's default time zone. String inputs
 * go through toMillis, which accepts either epoch milliseconds or a date text. So the String and
 * long variants give the same result.
 */
package com.velmevan.myz.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static String getDate(Date date, String pattern) {
        // "common_time" is shorthand for the full date-time pattern; any other value is used as
        // the pattern itself.
        if ("common_time".equals(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String getDate(String millis) {
        return format(toMillis(millis), "yyyy-MM-dd");
    }

    public static String getDa1(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String getDate1(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String otherCaseGetDate1(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    /**
     * Both spellings delegate to TimeUtiles.getTimePrompt.
     */
    public static String getTimePromp(String millis) {
        return TimeUtiles.getTimePrompt(millis);
    }

    public static String getTimePrompt(String millis) {
        return TimeUtiles.getTimePrompt(millis);
    }

    public static String getOnlineStartTimePrompt(String time) {
        return format(toMillis(time), "MM月dd日 HH:mm");
    }

    public static String getOnlineEndTimePrompt(String time) {
        return format(toMillis(time), "HH:mm");
    }

    public static String dateToStamp(String time) throws ParseException {
        return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
    }

    public static int differentDaysByMillisecond(String start, String end) {
        return differentDaysByMillisecond(toMillis(start), toMillis(end));
    }

    public static int differentDaysByMillisecond(long start, long end) {
        // Counts calendar days, not 24-hour spans: 23:00 to 01:00 on the next day gives 1, because
        // both ends are first moved to local midnight. An end before the start gives a negative
        // count.
        return (int) ((dayStart(end) - dayStart(start)) / DAY);
    }

    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Epoch milliseconds as text, or a "yyyy-MM-dd HH:mm[:ss]" date text. */
    private static long toMillis(String time) {
        // Only an optional minus followed by digits is read as epoch millis, e.g. "1500000000000".
        if (time.matches("-?\\d+")) {
            return Long.parseLong(time);
        }
        try {
            // Length picks the pattern: text in the "yyyy-MM-dd HH:mm" form has 16 chars and uses
            // that pattern, and longer text adds :ss. Unparsable text, such as a date without a
            // time, is rethrown as IllegalArgumentException carrying the text.
            return new SimpleDateFormat(time.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
