/*
 * No fields or commands; construction only forwards the context to the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class ThemeViewModel extends BaseViewModel {

    /**
     * <p>Description: 主题相关</p>
     */

    public ThemeViewModel(Context context) {
        super(context);
    }
}
