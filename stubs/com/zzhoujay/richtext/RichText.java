// Stand-in for RichText (com.zzhoujay.richtext:richtext), not served: makes the image cache folder; nothing is ever cached for a host, so clear has nothing to drop.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {

    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static void clear(Object tag) {
    }
}
