package com.velmevan.myz.utils;

import android.content.Context;

/**
 * Stands in for the AndroidVideoCache proxy server (not available): the proxy URL is the video
 * link itself, so videos play straight from their source without a local cache.
 */
public class ProxyVideoCacheManager {

    private static ProxyVideoCacheManager sProxy;

    public static synchronized ProxyVideoCacheManager getProxy(Context context) {
        if (sProxy == null) {
            sProxy = new ProxyVideoCacheManager();
        }
        return sProxy;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
