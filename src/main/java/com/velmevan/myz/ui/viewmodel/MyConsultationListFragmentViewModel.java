/*
 * Bare view model for a consultation list fragment; construction only forwards the context to the
 * base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class MyConsultationListFragmentViewModel extends BaseViewModel {

    public MyConsultationListFragmentViewModel(Context context) {
        super(context);
    }
}
