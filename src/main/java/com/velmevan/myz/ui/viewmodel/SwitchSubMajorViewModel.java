/*
 * Holds no state or commands; the constructor only passes its context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class SwitchSubMajorViewModel extends BaseViewModel {


    /**
     * <p>Description: 切换专业科室</p>
     */

    public SwitchSubMajorViewModel(Context context) {
        super(context);
    }
}
