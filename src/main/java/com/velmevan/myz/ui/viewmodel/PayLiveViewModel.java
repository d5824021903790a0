/*
 * Bare view model for the paid live screen; it only forwards its context to the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class PayLiveViewModel extends BaseViewModel {

    public PayLiveViewModel(Context context) {
        super(context);
    }
}
