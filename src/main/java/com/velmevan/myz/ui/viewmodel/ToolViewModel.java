/*
 * Nothing beyond a constructor that passes the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class ToolViewModel extends BaseViewModel {

    /**
     * <p>Description: 工具</p>
     */

    public ToolViewModel(Context context) {
        super(context);
    }

}
