/*
 * A view model with nothing beyond its constructor, which forwards the context to the base.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class IntegralDistributionViewModel extends BaseViewModel {
    public IntegralDistributionViewModel(Context context) {
        super(context);
    }
}
