/*
 * Adds nothing to BaseViewModel; it only passes the context on.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class FamousDoctorsViewModel extends BaseViewModel {

    public FamousDoctorsViewModel(Context context) {
        super(context);
    }
}
