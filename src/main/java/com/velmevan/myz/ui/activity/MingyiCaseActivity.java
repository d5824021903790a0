/*
 * Hosts one CaseFragment: getLayoutId supplies the layout, and initDatas places a fresh
 * CaseFragment into the R.id.fragment container, while configViews does nothing.
 */
package com.velmevan.myz.ui.activity;

import android.support.v4.app.FragmentTransaction;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.ui.fragment.CaseFragment;

public class MingyiCaseActivity extends BaseActivity2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_mingyi_case;
    }

    @Override
    public void initDatas() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container already holds before adding this one, so
        // the container never stacks two case fragments.
        transaction.replace(R.id.fragment, new CaseFragment());
        transaction.commit();
    }

    @Override
    public void configViews() {

    }
}
