/*
 * Builds a SpannableStringBuilder copy of text with every regex match colored, and can append a
 * smaller suffix.
 */
package com.velmevan.myz.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtilTools {

    public static SpannableStringBuilder highlight(String text, String specified, int color) {

        // specified is compiled as a regular expression, so characters such as "." or "(" act as
        // regex syntax, and an invalid pattern throws PatternSyntaxException.
        Pattern p = Pattern.compile(specified);
        Matcher m = p.matcher(text);
        SpannableStringBuilder sp = new SpannableStringBuilder(text);

        while (m.find()) {
             // Each match gets its own span, so all occurrences are colored.
             sp.setSpan(new ForegroundColorSpan(color), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return sp;
    }

    public static SpannableStringBuilder highlight(String text,String regex,int color,String specified){
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        while (m.find()) {
            sp.setSpan(new ForegroundColorSpan(color), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //添加特定的文字
        int start = sp.length();//计算开始添加文字的长度
        sp.append("   "+specified);//添加文字
        // The span from start to end covers the three spaces and the appended text, sized at 10
        // dip because the second argument is true.
        int end = sp.length();//计算结束添加文字的长度
        //设置特定文字的大小
        sp.setSpan(new AbsoluteSizeSpan(10, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
