// Stand-in for the MVVM framework's RegexUtils: mainland mobile numbers and the app's password rule.
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    // 6-20 characters, letters and digits only, at least one of each ("数字和字符的组合").
    private static final Pattern PWD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,20}$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    public static boolean isPWD(CharSequence input) {
        return input != null && PWD.matcher(input).matches();
    }
}
