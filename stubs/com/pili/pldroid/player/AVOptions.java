// Stand-in for PLDroidPlayer's player options.
package com.pili.pldroid.player;

public class AVOptions {
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_MEDIACODEC = "mediacodec";

    /**
     * Ignores the value; PLDroidPlayer's AVOptions keeps it.
     */
    public void setInteger(String key, int value) {
    }
}
