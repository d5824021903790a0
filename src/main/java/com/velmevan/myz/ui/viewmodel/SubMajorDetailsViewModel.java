/*
 * No state or commands; construction only forwards the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class SubMajorDetailsViewModel extends BaseViewModel {
    public SubMajorDetailsViewModel(Context context) {
        super(context);
    }
}
