/*
 * Has no state; onDestroy only calls the base class, so the lifecycle behaviour is entirely
 * inherited.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
    public SplashViewModel(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
