/*
 * Carries no state or commands; the constructor only hands the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class RelatedContentViewModel extends BaseViewModel {

    /**
     * <p>Description: 关联内容</p>
     */

    public RelatedContentViewModel(Context context) {
        super(context);
    }
}
