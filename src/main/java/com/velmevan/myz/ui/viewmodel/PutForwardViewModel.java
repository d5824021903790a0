/*
 * Exposes three bindable commands for a withdrawal screen (submit, pick channel, withdraw all).
 * None of them gets an action here, so each stays null until something assigns it.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PutForwardViewModel extends BaseViewModel {

    public BindingCommand put_forward_submit; //submit
    public BindingCommand txt_select; //选择提现渠道
    public BindingCommand txt_txian;    //全部提现

    public PutForwardViewModel(Context context) {
        super(context);
    }
}
