/*
 * Restricts an amount field to digits and at most one decimal point, with at most two decimal
 * places. The field may not start with a point, and a lone "0" may only be followed by a point.
 * Returning "" rejects the typed text.
 */
package com.velmevan.myz.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框输入监听——用在收银台
 */
public class CashierInputFilter implements InputFilter {

    Pattern mPattern;
    private static final String POINTER="."; //小数
    private static final String ZERO="0";
    private static final int POINTER_LENGTH =2; //小数位
    /**
     * Narrowing `Double.POSITIVE_INFINITY` to `int` yields `Integer.MAX_VALUE`, 2147483647.
     */
    private static final int MAX_VALUE = (int) Double.POSITIVE_INFINITY; //最大数值

    public CashierInputFilter() {
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) return "";
        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {//已经输入小数点的情况
            if (!matcher.matches()) {
                // 已经输入过小数点或不是输入的数字，不做改变
                return "";
            } else if (POINTER.equals(source.toString())) {
                //只能输入一次小数点
                return "";
            }else {
                //验证小数点精度，保证小数点后只有两位
                int dLength = dend - destText.indexOf(POINTER);
                // The decimal count is measured from the point to the cursor. With dest "12.3" and
                // cursor at 4 the result is 2, so a third digit is accepted. With "12.34" and
                // cursor at 5 it is 3, and input is refused.
                if (dLength > POINTER_LENGTH) {
                    //达到输入的最大精度，不再继续输入
                    return dest.subSequence(dstart, dend);
                }
            }
        }else{
            //首位不能是0和小数点 !destText.contains(POINTER)
            if (!matcher.matches()) {
                // Any character other than a digit or a point is rejected.
                return "";
            } else if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                return "";
            }else if (!POINTER.equals(source.toString()) && ZERO.equals(destText) ) {
                // With dest "0", typing "5" is rejected while "." is allowed, giving "0.".
                return "";
            }
        }

        //验证最大值
        double sumText;
        try {
            // Parses the combined text; anything unparsable is rejected.
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if ( sumText > MAX_VALUE) {//验证是否大于最大值
            //达到最大值，也不再继续输入。
            return dest.subSequence(dstart, dend);
        };
        return dest.subSequence(dstart, dend) + sourceText;
    }
}
