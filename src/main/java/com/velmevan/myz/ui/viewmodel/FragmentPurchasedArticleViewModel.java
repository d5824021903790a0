/*
 * No fields or commands here; the constructor simply passes the context to the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class FragmentPurchasedArticleViewModel extends BaseViewModel {
    public FragmentPurchasedArticleViewModel(Context context) {
        super(context);
    }
}
