/*
 * Static helpers that start activities and services without animation, test text for blankness,
 * read screen size, resolve a content Uri to its file-path column, throttle clicks, format numbers
 * and the app version, and send MobclickAgent analytics events. The analytics methods read the
 * current user from DataManager. pageDuration sends a map that includes a JSON string, while the
 * others send one string joined with "+". lastClickTime and mFloatFormat are static state shared
 * by every caller.
 */
package com.velmevan.myz.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;

import com.velmevan.myz.data.DataManager;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    // Need to launch an activity
    public static void launchActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    // Need to launch an activity with bundle
    public static void launchActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    // Need to launch an activity with a int value
    public static void launchActivity(Context context, Class<?> clazz, String name, int value) {
        // Wraps the value in a Bundle and delegates, so FLAG_ACTIVITY_NO_ANIMATION is applied here
        // too.
        Bundle bundle = new Bundle();
        bundle.putInt(name, value);
        launchActivity(context, clazz, bundle);
    }

    // Need to launch an activity with a String value
    public static void launchActivity(Context context, Class<?> clazz, String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(name, value);
        launchActivity(context, clazz, bundle);
    }

    // Need to launch an activity for result
    public static void launchActivityForResult(Activity activity, Class<?> clazz, int requestCode) {
        Intent intent = new Intent(activity, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Every caller of this overload gets the extra "limit" set to 3.
        intent.putExtra("limit", 3);
        activity.startActivityForResult(intent, requestCode);
    }

    // Need to launch an activity for result with intent
    public static void launchActivityForResult(Activity activity, Intent intent, int requestCode) {
        // The intent is passed on as it is, and no flag is added.
        activity.startActivityForResult(intent, requestCode);
    }

    // Need to launch a service
    public static void launchService(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startService(intent);
    }


    //停止service
    public static void stopService(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.stopService(intent);
    }

    /**
     * 判断内容是否为空
     */
    public static boolean isNull(CharSequence charSequence) {
        // True for null, for text that is empty or only whitespace, or for the untrimmed String
        // "null". The last test is String.equals against the CharSequence itself, so it matches
        // only a String, and " null " is false.
        return charSequence == null || "".equals(charSequence.toString().trim()) || "null".equals(charSequence);
    }


    public static int getWidthPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getHeightPixels(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Asks the resolver for the MediaStore DATA column, moves to the first row and reads that
     * column. The finally block closes the cursor even if the read throws.
     */
    public static String query(Context context, Uri uri) {
        String imgpath;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        try {
            cursor.moveToNext();
            imgpath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }

        return imgpath;
    }

    private static long lastClickTime;

    /**
     * Returns true and records the time when more than 700 ms have passed since the last recorded
     * time; otherwise it returns false and records nothing. With lastClickTime starting at 0,
     * calls at t, t+500 and t+800 give true, false, true, because the window counts from the last
     * accepted call. The method is synchronized because the field is static.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 700) {
            lastClickTime = time;
            return true;
        }

        return false;
    }

    /**
     * Always six decimals, so 1.5 becomes "1.500000"; double2String below always gives two, so
     * 3.14159 becomes "3.14".
     */
    public static String doubleToString(double d) {
        DecimalFormat df = new DecimalFormat("0.000000");
        return df.format(d);
    }

    public static String double2String(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * Falls back to "1.0.0" when the package lookup fails, and always adds a "v" prefix, so
     * "1.0.0" becomes "v1.0.0".
     */
    public static String getVersionName(Context context) {
        String version = "1.0.0";
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg", e.getMessage());
        }
        version = "v" + version;
        return version;
    }

    /**
     * One decimal place, used to turn elapsed milliseconds into seconds for the analytics events.
     */
    private static NumberFormat mFloatFormat = new DecimalFormat("0.0");

    /**
     * Elapsed time is now minus the given start, in ms. For 12345 ms, StayTime is "12.3" and the
     * event value is 12345. Users who are not logged in get a single space as UserMobile, and the
     * device fields are sent as one JSON string under BasicInfo.
     */
    public static void pageDuration(Context context, long mPageDurationMonitorTime, String eventName) {
        long l = System.currentTimeMillis() - mPageDurationMonitorTime;
        Map<String, String> maps = new HashMap<>();
        maps.put("SystemVersion", android.os.Build.VERSION.RELEASE);
        maps.put("AppVersion", getVersionName(context));
        if (DataManager.getUserInfo().isLoginSuc()) {
            maps.put("UserMobile", DataManager.getUserInfo().getUserMobile());
        } else {
            maps.put("UserMobile", " ");
        }
        maps.put("PhoneType", android.os.Build.BRAND);
        Map<String, String> startEvent = new HashMap<>();
        startEvent.put("BasicInfo", JsonUtil.toJsonMap(maps));
        startEvent.put("VC", eventName);
        startEvent.put("StayTime", String.valueOf(mFloatFormat.format((float) l / 1000)));
        MobclickAgent.onEventValue(context, "VCStayTimeEvent", startEvent, (int) l);
    }

    /**
     * Reads the top activity of the most recent task and indexes the result without checking
     * whether it is empty.
     */
    public static String getRunningActivityName(Context mContext) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        return runningTasks.get(0).topActivity.getClassName();
    }

    /**
     * Sends only for a logged-in user, as one string "event+mobile+brand+seconds+time" with the
     * time formatted as yyyy-MM-dd HH:mm; 4200 ms is written as 4.2.
     */
    public static void pageDuration2(Context context, long mPageDurationMonitorTime, String eventName) {
        if (DataManager.getUserInfo() != null) {
            if (DataManager.getUserInfo().isLoginSuc()) {
                long l = System.currentTimeMillis() - mPageDurationMonitorTime;
                String userMobile = DataManager.getUserInfo().getUserMobile();
                String phoneType = android.os.Build.BRAND;
                String timeStr = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(eventName)
                        .append("+")
                        .append(userMobile)
                        .append("+")
                        .append(phoneType)
                        .append("+")
                        .append(mFloatFormat.format((float) l / 1000))
                        .append("+")
                        .append(timeStr);
                MobclickAgent.onEvent(context, "TimeEvent", stringBuilder.toString());
            }
        }
    }

    /**
     * Same "+"-joined format as pageDuration2 but without a duration, sent as "ClickEvent" for
     * logged-in users only.
     */
    public static void clickEvent(Context context, String eventName) {
        if (DataManager.getUserInfo() != null) {
            if (DataManager.getUserInfo().isLoginSuc()) {
                String userMobile = DataManager.getUserInfo().getUserMobile();
                String phoneType = android.os.Build.BRAND;
                String timeStr = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(eventName)
                        .append("+")
                        .append(userMobile)
                        .append("+")
                        .append(phoneType)
                        .append("+")
                        .append(timeStr);
                MobclickAgent.onEvent(context, "ClickEvent", stringBuilder.toString());
            }
        }
    }


    /**
     * Same format as clickEvent, sent as "NoticeEvent", and only for a logged-in user.
     */
    public static void noticeEvent(Context context, String noticeEvent) {
        if (DataManager.getUserInfo() != null) {
            if (DataManager.getUserInfo().isLoginSuc()) {
                String userMobile = DataManager.getUserInfo().getUserMobile();
                String phoneType = android.os.Build.BRAND;
                String timeStr = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(noticeEvent)
                        .append("+")
                        .append(userMobile)
                        .append("+")
                        .append(phoneType)
                        .append("+")
                        .append(timeStr);
                MobclickAgent.onEvent(context, "NoticeEvent", stringBuilder.toString());
            }
        }
    }
}
