/*
 * Persists app state in one SharedPreferences file opened through SPUtils. Plain values are stored
 * directly, while the user, splash cover, classify, sub-major and doctor lists are turned into
 * JSON with Gson on save and parsed back on read. Many keys are a fixed prefix plus a
 * caller-supplied id, so one method pair keeps one value per id. JSON readers return a fresh empty
 * object or list when nothing or "" is stored, which is what the clear methods that write "" leave
 * behind. clear and clearAll wipe the whole file.
 */
package com.velmevan.myz.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.bean.ClassifyDataBean.ClassifyDataBean;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.SplashCoverDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataManager {

    private static final String SUB_MAJOR = "subMajor";
    private static final String SUB_MAJOR_ID = "subMajorDetailsId";
    private static final String USER_INFO = "user_info";
    private static final String SUBMAJOR_DETAILS = "subMajorDetails";
    private static final String CLASSIFY_DATA = "classify_data";
    private static final String SPLASH_COVER = "splash_cover";
    private static final String DOCTOR_FAMOUS_POSITION = "doctor_famous_position";
    private static final String DOCTOR_COVER_CHARGE = "doctor_cover_charge";
    private static final String CLASSIFY_NAME = "classify_name";

    private static final String DOCTOR_FAMOUS = "doctor_famous";
    private static final String VIDEO_POSITION = "video_position";
    private static final String CASE_TEMP = "case_temp";
    private static final String PUSH_AGENT = "push_agent";
    private static final String FAST_START = "fast_start";


    /**
     * Every method reads and writes this single named instance, so keys from all sections share
     * one namespace.
     */
    private static final SPUtils SP_UTILS = SPUtils.getInstance("lsd");





    /**
     * The id is appended without a separator, so patientId "12" gives key "subMajor12". An id of
     * "Details" would give "subMajorDetails", the key saveSubMajorDetails uses, and "DetailsId5"
     * would give the same key as getSubMajorId("5").
     */
    public static void saveSubMajor(String patientId, String strby1) {
        SP_UTILS.put(SUB_MAJOR + patientId, strby1);
    }

    public static String getSubMajor(String patientId) {
        return SP_UTILS.getString(SUB_MAJOR + patientId);
    }
    public static void saveSubMajorId(String subMajor, String strby3) {
        SP_UTILS.put(SUB_MAJOR_ID + subMajor, strby3);
    }
    public static String getSubMajorId(String subMajor) {
       return SP_UTILS.getString(SUB_MAJOR_ID + subMajor);
    }

      /**
       * Stores the whole user as one JSON string, replacing any earlier user; every getUserInfo
       * call parses it again.
       */
      public static void saveUserInfo(LoginBean.DataBean.UserBean userBean) {
            String json = new Gson().toJson(userBean);
            SP_UTILS.put(USER_INFO, json);
        }

        /**
         * Absent or empty JSON, including the "" left by clearUserInfo, yields a new empty
         * UserBean rather than null. Otherwise Gson parses the stored text, and malformed text
         * makes Gson throw JsonSyntaxException.
         */
        public static LoginBean.DataBean.UserBean getUserInfo() {
            LoginBean.DataBean.UserBean userBean = new LoginBean.DataBean.UserBean() ;
            String json = SP_UTILS.getString(USER_INFO, "");
            if (TextUtils.isEmpty(json)) {
                return userBean;
            }
            userBean = new Gson().fromJson(json, LoginBean.DataBean.UserBean.class);

            return userBean;
        }

    public static void saveSubMajorDetails(List<CaseTitleDataBean.DataBean.PlateListBean> plateList) {
        String json = new Gson().toJson(plateList);
        SP_UTILS.put(SUBMAJOR_DETAILS, json);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
     * PlateListBean objects rather than untyped maps. With nothing stored, the caller gets an
     * empty, modifiable ArrayList.
     */
    public static List<CaseTitleDataBean.DataBean.PlateListBean> getSubMajorDetails() {
        List<CaseTitleDataBean.DataBean.PlateListBean> docSubMajorDataBeens = new ArrayList<>();
        String json = SP_UTILS.getString(SUBMAJOR_DETAILS, "");
        if (TextUtils.isEmpty(json)) {
            return docSubMajorDataBeens;
        }
        docSubMajorDataBeens = new Gson().fromJson(json, new TypeToken<List<CaseTitleDataBean.DataBean.PlateListBean>>() {
        }.getType());
        return docSubMajorDataBeens;
    }

    public static void saveClassifyData(List<ClassifyDataBean.DataBean> classifyData) {
        String json = new Gson().toJson(classifyData);
        SP_UTILS.put(CLASSIFY_DATA, json);
    }

    /**
     * Same pattern as getSubMajorDetails, for the classify list under key classify_data.
     */
    public static List<ClassifyDataBean.DataBean> getClassifyData() {
        List<ClassifyDataBean.DataBean> classifyDataBeens = new ArrayList<>();
        String json = SP_UTILS.getString(CLASSIFY_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return classifyDataBeens;
        }
        classifyDataBeens = new Gson().fromJson(json, new TypeToken<List<ClassifyDataBean.DataBean>>() {
        }.getType());
        return classifyDataBeens;
    }

    public static void saveSplashData(SplashCoverDataBean.DataBean.StartupBean startup) {
        String json = new Gson().toJson(startup);
        SP_UTILS.put(SPLASH_COVER, json);
    }

    /**
     * Returns a new empty StartupBean when nothing is stored, so callers get an object even before
     * the first save.
     */
    public static SplashCoverDataBean.DataBean.StartupBean getSplashData() {
        SplashCoverDataBean.DataBean.StartupBean startup = new SplashCoverDataBean.DataBean.StartupBean();
        String json = SP_UTILS.getString(SPLASH_COVER, "");
        if (TextUtils.isEmpty(json)) {
            return startup;
        }
        startup = new Gson().fromJson(json, SplashCoverDataBean.DataBean.StartupBean.class);
        return startup;
    }

    public static void saveDoctorFamousPosition(int position) {
        SP_UTILS.put(DOCTOR_FAMOUS_POSITION, position);
    }

    /**
     * Reads 0 until a position has been saved.
     */
    public static int getDoctorFamousPosition() {
       return SP_UTILS.getInt(DOCTOR_FAMOUS_POSITION, 0);
    }

    /**
     * Keeps one String flag per sub-major, under "doctor_cover_charge" followed by the subMajor
     * argument.
     */
    public static void saveDoctorCoverCharge(String subMajor,String isCoverCharge) {
        SP_UTILS.put(DOCTOR_COVER_CHARGE+subMajor, isCoverCharge);
    }

    public static String getDoctorCoverCharge(String subMajor) {
        return SP_UTILS.getString(DOCTOR_COVER_CHARGE+subMajor);
    }


    /**
     * Keyed by exceptionCode appended to classify_name, so each code keeps its own exceptionToast
     * text.
     */
    public static void saveClassifyName(String exceptionCode,String exceptionToast) {
        SP_UTILS.put(CLASSIFY_NAME + exceptionCode, exceptionToast);
    }

    public static String getClassifyName(String exceptionCode) {
        return SP_UTILS.getString(CLASSIFY_NAME + exceptionCode);
    }

    /**
     * A null list is ignored and leaves the previous JSON in place. An empty list is saved as "[]"
     * and reads back as an empty list.
     */
    public static void saveDoctorFamous(List<DoctorFamousBean.DataBean> data) {
        if (data == null) {
            return;
        }
        String json = new Gson().toJson(data);
        SP_UTILS.put(DOCTOR_FAMOUS, json);
    }

    public static List<DoctorFamousBean.DataBean> getDoctorFamous() {
        List<DoctorFamousBean.DataBean> dataBeens = new ArrayList<>();
        String json = SP_UTILS.getString(DOCTOR_FAMOUS, "");
        if (TextUtils.isEmpty(json)) {
            return dataBeens;
        }
        dataBeens = new Gson().fromJson(json, new TypeToken<List<DoctorFamousBean.DataBean>>() {
        }.getType());
        return dataBeens;
    }
    /**
     * Writes "" instead of removing the key; getDoctorFamous treats that as nothing stored and
     * returns an empty list.
     */
    public static void clearDoctorFamous() {
        SP_UTILS.put(DOCTOR_FAMOUS, "");
    }


    /**
     * One position per liveId, for example under "video_position88" for id "88"; getVideoPosition
     * returns 0 for an id never saved.
     */
    public static void saveVideoPosition(String liveId, long currentPosition) {
        SP_UTILS.put(VIDEO_POSITION + liveId, currentPosition);
    }

    public static long getVideoPosition(String liveId) {
        return SP_UTILS.getLong(VIDEO_POSITION + liveId, 0);
    }

    /**
     * The key is the userId from getUserInfo() followed by "num", so the value belongs to
     * whichever user is stored at call time. An empty data string is skipped and does not
     * overwrite an earlier amount.
     */
    public static void saveMoney(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        SP_UTILS.put(getUserInfo().getUserId() + "num", data);
    }

    /**
     * Reads under the current user's key, so once a different user is saved this returns that
     * user's value, or "" if none.
     */
    public static String getMoney() {
        return SP_UTILS.getString(getUserInfo().getUserId() + "num", "");
    }

    /**
     * type 2 maps to key "case_temp2"; an unsaved type reads back as "".
     */
    public static void saveCaseTempContent(int type, String content) {
        SP_UTILS.put(CASE_TEMP + type, content);
    }

    public static String getCaseTempContent(int type) {
       return SP_UTILS.getString(CASE_TEMP + type, "");
    }

    /**
     * Per-user flag that reads false until savePush stores true for that userId.
     */
    public static void savePush(String userId, boolean push) {
        SP_UTILS.put(PUSH_AGENT + userId, push);
    }

    public static boolean getPush(String userId) {
        return SP_UTILS.getBoolean(PUSH_AGENT + userId, false);
    }

    /**
     * Empties only the user JSON; the amount, IM values and toggles remain.
     */
    public static void clearUserInfo() {
        SP_UTILS.put(USER_INFO,"");
    }
    /**
     * clear and clearAll both call SP_UTILS.clear() and remove every key in the file, including
     * the IM account, the IM token and all toggles.
     */
    public static void clear() {
        SP_UTILS.clear();
    }
    public static void clearAll() {
        SP_UTILS.clear();
    }

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveImAccount(String account) {
        SP_UTILS.put(KEY_USER_ACCOUNT, account);
    }

    public static String getImAccount() {
        return SP_UTILS.getString(KEY_USER_ACCOUNT);
    }
    /**
     * Writes "" rather than removing the key.
     */
    public static void clearImAccount() {
        SP_UTILS.put(KEY_USER_ACCOUNT, "");
    }


    public static void saveImToken(String token) {
        SP_UTILS.put(KEY_USER_TOKEN, token);
    }

    public static String getImToken() {
        return SP_UTILS.getString(KEY_USER_TOKEN);
    }

    public static void saveFastStart(boolean fastStart) {
        SP_UTILS.put(FAST_START, fastStart);
    }

    /**
     * Defaults to true, so it reads true until saveFastStart(false) is called.
     */
    public static boolean getFastStart() {
       return SP_UTILS.getBoolean(FAST_START, true);
    }

    public static void clearImToken() {
        SP_UTILS.put(KEY_USER_TOKEN, "");
    }

    /**
     * Stores both IM values under separate keys, so the order of the two calls has no effect on
     * the result.
     */
    public static void saveIm(String imId, String im_token) {
        saveImToken(im_token);
        saveImAccount(imId);
    }

    /**
     * Both keys end up holding "", so getImAccount and getImToken return "" afterwards.
     */
    public static void clearIm() {
        clearImAccount();
        clearImToken();
    }

    /**
     * Builds one "key: value" line per stored entry, in the map's iteration order. Values are
     * appended through String.valueOf, so the stored user JSON and the IM token appear in full.
     */
    public static String sp2String() {
        StringBuilder sb = new StringBuilder();
        Map<String,?> spMap =  SP_UTILS.getAll();
        for (Map.Entry<String, ?> entry : spMap.entrySet()) {
            sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }
        return sb.toString();
    }

    /**
     * 消息与配置
     */

    // 忽略群消息
    private static final String KEY_MSG_IGNORE = "KEY_MSG_IGNORE";
    // 通知栏提醒
    private static final String KEY_SB_NOTIFY_TOGGLE = "sb_notify_toggle";
    private static final String KEY_RING_TOGGLE = "KEY_RING_TOGGLE";
    private static final String KEY_LED_TOGGLE = "KEY_LED_TOGGLE";
    private static final String KEY_NOTICE_CONTENT_TOGGLE = "KEY_NOTICE_CONTENT_TOGGLE";
    //免打扰
    private static final String KEY_DOWNTIME_TOGGLE = "down_time_toggle";
    //折叠
    private static final String KEY_NOTIFICATION_FOLDED_TOGGLE = "KEY_NOTIFICATION_FOLDED";

    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "KEY_STATUS_BAR_NOTIFICATION_CONFIG";


    /**
     * Defaults differ by toggle. Message ignore, notice content, down time and team announce read
     * false when unset, while notification, ring, LED and folded read true.
     */
    public static void setMsgIgnore(boolean enable) {
        SP_UTILS.put(KEY_MSG_IGNORE, enable);
    }

    public static boolean getMsgIgnore() {
        return SP_UTILS.getBoolean(KEY_MSG_IGNORE, false);
    }

    /**
     * 桌面图标未读数
     */
    public static void setNotificationToggle(boolean enable) {
        SP_UTILS.put(KEY_SB_NOTIFY_TOGGLE, enable);
    }

    public static boolean getNotificationToggle() {
        return SP_UTILS.getBoolean(KEY_SB_NOTIFY_TOGGLE, true);
    }

    /**
     * 响铃和震动
     */
    public static void setRingToggle(boolean on) {
        SP_UTILS.put(KEY_RING_TOGGLE, on);
    }

    public static boolean getRingToggle() {
        return SP_UTILS.getBoolean(KEY_RING_TOGGLE, true);
    }

    /**
     * 指示灯
     */
    public static void setLedToggle(boolean on) {
        SP_UTILS.put(KEY_LED_TOGGLE, on);
    }

    public static boolean getLedToggle() {
        return SP_UTILS.getBoolean(KEY_LED_TOGGLE, true);
    }

    /**
     * 通知栏是否显示详细内容
     */
    public static boolean getNoticeContentToggle() {
        return SP_UTILS.getBoolean(KEY_NOTICE_CONTENT_TOGGLE, false);
    }

    public static void setNoticeContentToggle(boolean on) {
        SP_UTILS.put(KEY_NOTICE_CONTENT_TOGGLE, on);
    }

    public static void setDownTimeToggle(boolean on) {
        SP_UTILS.put(KEY_DOWNTIME_TOGGLE, on);
    }

    public static boolean getDownTimeToggle() {
        return SP_UTILS.getBoolean(KEY_DOWNTIME_TOGGLE, false);
    }

    public static void setNotificationFoldedToggle(boolean on) {
        SP_UTILS.put(KEY_NOTIFICATION_FOLDED_TOGGLE, on);
    }

    public static boolean getNotificationFoldedToggle() {
        return SP_UTILS.getBoolean(KEY_NOTIFICATION_FOLDED_TOGGLE, true);
    }

    /**
     * 通知公告关闭
     */
    public static void setTeamAnnounceClosed(String teamId, boolean isClose) {
        // The key is a literal prefix plus teamId, for example "team_announce_closed7" for team
        // "7", so each team keeps its own flag.
        SP_UTILS.put("team_announce_closed" + teamId, isClose);
    }

    public static boolean getTeamAnnounceClosed(String teamId) {
        return SP_UTILS.getBoolean("team_announce_closed" + teamId, false);
    }
    /**
     * 订阅在线状态时间
     */
    private static final String KEY_SUBSCRIBE_TIME = "KEY_SUBSCRIBE_TIME";
    // 在线状态订阅

    public static void setOnlineStateSubsTime(long time) {
        // Stored as a long; getOnlineStateSubsTime also returns 0 when nothing was saved.
        SP_UTILS.put(KEY_SUBSCRIBE_TIME, time);
    }

    public static long getOnlineStateSubsTime() {
        return SP_UTILS.getLong(KEY_SUBSCRIBE_TIME, 0);
    }
}
