/*
 * Has no state or commands; the constructor only forwards the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class SearchOtherViewModel extends BaseViewModel {

    public SearchOtherViewModel(Context context) {
        super(context);
    }
}
