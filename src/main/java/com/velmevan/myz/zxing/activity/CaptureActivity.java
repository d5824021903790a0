package com.velmevan.myz.zxing.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velmevan.myz.R;
import com.velmevan.myz.weight.TitleView;

/**
 * QR scanner. The camera is a device this build has not, so nothing is scanned: leaving returns
 * RESULT_CANCELED without "qr_scan_result".
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent("扫一扫");
        titleView.setLeftBackFinish(this);
    }
}
