// Stand-in for the Umeng share SDK's platform keys.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static class Platform {
        public String appId;
        public String appkey;
    }

    public static void setWeixin(String appId, String appSecret) {
        Platform platform = new Platform();
        platform.appId = appId;
        platform.appkey = appSecret;
        configs.put(SHARE_MEDIA.WEIXIN, platform);
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, platform);
    }

    public static void setWXFileProvider(String authority) {
    }

    /**
     * The appId is dropped, so no Alipay entry is kept; the Umeng SDK stores it.
     */
    public static void setAlipay(String appId) {
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return configs.get(media);
    }
}
