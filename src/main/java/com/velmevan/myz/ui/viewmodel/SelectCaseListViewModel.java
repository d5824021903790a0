/*
 * No state or commands; the constructor only hands the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class SelectCaseListViewModel extends BaseViewModel {

    public SelectCaseListViewModel(Context context) {
        super(context);
    }
}
