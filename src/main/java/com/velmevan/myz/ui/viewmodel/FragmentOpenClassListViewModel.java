/*
 * View model without members of its own; its constructor only forwards the context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class FragmentOpenClassListViewModel extends BaseViewModel {
    public FragmentOpenClassListViewModel(Context context) {
        super(context);
    }
}
