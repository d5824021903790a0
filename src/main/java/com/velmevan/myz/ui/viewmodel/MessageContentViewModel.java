/*
 * Plain view model for the message content screen; it adds nothing beyond the base constructor.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

public class MessageContentViewModel extends BaseViewModel {

    public MessageContentViewModel(Context context) {
        super(context);
    }
}
