package com.velmevan.myz.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velmevan.myz.R;
import com.velmevan.myz.ui.activity.UploadVideoActivity;
import com.velmevan.myz.weight.TitleView;
import com.velmevan.myz.zxing.camera.CameraManager;

/**
 * QR scanner: the QR code in the camera's frame finishes it with RESULT_OK and its text as
 * "qr_scan_result". With no camera or no code in the frame, leaving returns RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent("扫一扫");
        titleView.setLeftBackFinish(this);
        String result = decode(new CameraManager().frame());
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra(UploadVideoActivity.INTENT_EXTRA_KEY_QR_SCAN, result));
            finish();
        }
    }

    /** The text of the QR code in the frame, or null. */
    private static String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
