// Stand-in for the Umeng share SDK: no sign-in service here. getPlatformInfo answers with the WeChat
// identity of the setting myz.wechat ("uid,name,gender,iconurl"), or onError without it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final UMWXHandler wxHandler = new UMWXHandler();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Does nothing in this stub, unlike the Umeng SDK, which passes the result on to the handler
     * of the platform that asked for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String identity = System.getProperty("myz.wechat", "");
        if (identity.isEmpty()) {
            listener.onError(platform, 0, new Throwable("sign-in service not available"));
            return;
        }
        String[] fields = Arrays.copyOf(identity.split(",", 4), 4);
        Map<String, String> data = new HashMap<>();
        data.put("uid", fields[0]);
        data.put("name", fields[1]);
        data.put("gender", fields[2]);
        data.put("iconurl", fields[3]);
        listener.onComplete(platform, 0, data);
    }

    public UMWXHandler getHandler(SHARE_MEDIA platform) {
        return wxHandler;
    }
}
