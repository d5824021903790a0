// Stand-in for the floating-window permission helper: asks Android itself, through the overlay
// permission (Settings.canDrawOverlays) and the system screen that grants it.
package com.devlin_n.floatWindowPermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class FloatWindowManager {
    private static final FloatWindowManager instance = new FloatWindowManager();

    public static FloatWindowManager getInstance() {
        return instance;
    }

    public boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system screen for the app's overlay permission; the caller hears back as request 1. */
    public void applyPermission(Context context) {
        ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())), 1);
    }
}
