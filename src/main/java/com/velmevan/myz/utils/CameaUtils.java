/*
 * Holds a scanner `CameraManager` and an `android.graphics.Camera`, plus a private check for
 * Android 6.0 (API 23) or later.
 */
package com.velmevan.myz.utils;

import android.graphics.Camera;
import android.os.Build;

import com.velmevan.myz.zxing.camera.CameraManager;

public class CameaUtils {

    private CameraManager manager;
    private Camera m_Camera=null;

    public CameaUtils() {

    }

    /**
     * 检测版本
     */
    private boolean isM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

}
