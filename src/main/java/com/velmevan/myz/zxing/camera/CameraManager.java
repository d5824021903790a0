package com.velmevan.myz.zxing.camera;

/**
 * Camera of the QR scanner; the camera is a device, nothing of it is used.
 */
public class CameraManager {
}
