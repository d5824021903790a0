package com.velmevan.myz.zxing.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Camera of the QR scanner. The camera is a device: its frame is the picture file that the setting
 * "myz.camera" names; without one there is no camera.
 */
public class CameraManager {

    /** The frame the camera sees, or null when there is no camera. */
    public Bitmap frame() {
        String picture = System.getProperty("myz.camera");
        return picture == null ? null : BitmapFactory.decodeFile(picture);
    }
}
