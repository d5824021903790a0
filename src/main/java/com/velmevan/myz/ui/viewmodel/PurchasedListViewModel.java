/*
 * Bare view model for a purchased items list; it only forwards the context to its base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class PurchasedListViewModel extends BaseViewModel {

    public PurchasedListViewModel(Context context) {
        super(context);
    }
}
