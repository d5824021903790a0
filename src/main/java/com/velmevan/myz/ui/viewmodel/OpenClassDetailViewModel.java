/*
 * Bare view model for the open class detail screen; it only forwards the context to its base.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class OpenClassDetailViewModel extends BaseViewModel {

    public OpenClassDetailViewModel(Context context) {
        super(context);
    }
}
