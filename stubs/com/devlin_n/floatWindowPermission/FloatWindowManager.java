// Stand-in for the floating-window permission helper: the overlay permission is never granted here.
package com.devlin_n.floatWindowPermission;

import android.content.Context;

public class FloatWindowManager {
    private static final FloatWindowManager instance = new FloatWindowManager();

    public static FloatWindowManager getInstance() {
        return instance;
    }

    public boolean checkPermission(Context context) {
        return false;
    }

    public void applyPermission(Context context) {
    }
}
