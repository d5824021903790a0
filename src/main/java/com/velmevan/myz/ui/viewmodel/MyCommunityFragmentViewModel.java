/*
 * Bare view model for a community list fragment; it only forwards the context to its base.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class MyCommunityFragmentViewModel extends BaseViewModel {

    public MyCommunityFragmentViewModel(Context context) {
        super(context);
    }
}
