/*
 * Hosts one fragment named by class in the intent, with its arguments bundle, and lets that
 * fragment handle the back press first.
 */
package com.velmevan.myz.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velmevan.myz.base.BaseFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Hosts one fragment given by its class name (IntentUtils.startContainerActivity).
 */
public class ContainerActivity extends RxAppCompatActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a recreation the fragment manager restores the fragment,
        // so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT),
                    getIntent().getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A BaseFragment that returns true consumes the back press; any other fragment, or none at
        // all, falls through to the default.
        if (!(fragment instanceof BaseFragment) || !((BaseFragment) fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
