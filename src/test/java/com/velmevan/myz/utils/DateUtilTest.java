/*
 * agoPrompt passes getTimePrompt the moment the given span before now, in milliseconds as a
 * decimal string.
 */
package com.velmevan.myz.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The "how long ago" prompt of comments, cases and posts: the largest whole unit that has passed. */
public class DateUtilTest {
    private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    private static String agoPrompt(long millisAgo) {
        return DateUtil.getTimePrompt(String.valueOf(System.currentTimeMillis() - millisAgo));
    }

    @Test
    public void promptNamesTheLargestWholeUnitPassed() {
        assertEquals("刚刚", agoPrompt(30 * 1000L));
        // A time an hour in the future gives the same prompt as 30 s ago.
        assertEquals("刚刚", agoPrompt(-HOUR));
        assertEquals("5分钟前", agoPrompt(5 * MINUTE + 20 * 1000L));
        // 90 minutes is one whole hour plus part of another, so the prompt is 1小时前.
        assertEquals("1小时前", agoPrompt(90 * MINUTE));
        assertEquals("3天前", agoPrompt(3 * DAY + HOUR));
        assertEquals("30天前", agoPrompt(30 * DAY + HOUR));
        assertEquals("2个月前", agoPrompt(64 * DAY));
        assertEquals("1年前", agoPrompt(373 * DAY));
    }
}
