// Stand-in for the Umeng share SDK's log helper.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    public static void I(String msg) {
        Log.i("UMSocialize", msg);
    }
}
