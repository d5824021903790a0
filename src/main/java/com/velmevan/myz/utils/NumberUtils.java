package com.velmevan.myz.utils;

public class NumberUtils {

    /** Groups the integer digits by three, e.g. "12345" gives "12,345"; other text is returned as is. */
    public static String addComma(String number) {
        if (number == null || !number.matches("-?\\d+(\\.\\d+)?")) {
            return number;
        }
        int start = number.startsWith("-") ? 1 : 0;
        int dot = number.indexOf('.');
        int end = dot < 0 ? number.length() : dot;
        StringBuilder sb = new StringBuilder(number.substring(start, end));
        for (int i = sb.length() - 3; i > 0; i -= 3) {
            sb.insert(i, ',');
        }
        return number.substring(0, start) + sb + number.substring(end);
    }
}
