/*
 * View model for the wallet screen, holding a single click command field, putForwardOnClick, for
 * binding.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyWalletViewModel extends BaseViewModel {

    public BindingCommand putForwardOnClick;

    public MyWalletViewModel(Context context) {
        super(context);
    }
}
