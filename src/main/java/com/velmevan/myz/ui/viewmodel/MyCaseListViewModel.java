/*
 * Bare view model for the case list screen; it only passes the context to the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class MyCaseListViewModel extends BaseViewModel {

    public MyCaseListViewModel(Context context) {
        super(context);
    }
}
