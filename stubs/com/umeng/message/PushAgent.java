// Stand-in for the Umeng push SDK: there is no push server, so register, enable, disable and
// alias calls answer failure.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final String NO_SERVER = "no push server";
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setNotificationPlayLights(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
    }

    /**
     * Always answers onFailure at once on the calling thread; the Umeng SDK registers the device
     * with its server.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", NO_SERVER);
    }

    public void enable(IUmengCallback callback) {
        callback.onFailure("-1", NO_SERVER);
    }

    public void disable(IUmengCallback callback) {
        callback.onFailure("-1", NO_SERVER);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, NO_SERVER);
    }

    public void onAppStart() {
    }
}
