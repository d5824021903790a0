package com.velmevan.myz.app;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.velmevan.myz.utils.UmInitConfig;

public class MyApplication extends Application {
    private static MyApplication sInstance;
    /** Id of the consultation that MyConsultationActivity closes. */
    private static String consultId;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        // Umeng starts only after the user agreed on the splash screen, which saves "umeng_state".
        if (SPUtils.getInstance().getInt("umeng_state") == 1) {
            new UmInitConfig().UMinit(this);
        }
    }

    public static MyApplication getInstance() {
        return sInstance;
    }

    public static String getConsultId() {
        return consultId;
    }
}
