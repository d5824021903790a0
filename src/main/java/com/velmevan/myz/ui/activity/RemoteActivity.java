/*
 * Hosts RemoteInquiryActivity as a fragment in fl_content, adding it only on first creation, since
 * a restored activity gets its fragments back from saved state.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.velmevan.myz.R;

public class RemoteActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);

        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            RemoteInquiryActivity remoteInquiryActivity = new RemoteInquiryActivity();
            transaction.add(R.id.fl_content, remoteInquiryActivity, "");
            transaction.commitAllowingStateLoss();
        }
    }
}
