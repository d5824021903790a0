/*
 * Exposes one bindable click command field; the constructor only hands the context to the base
 * view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutUsViewModel extends BaseViewModel {
    public BindingCommand telePhoneOnClick;

    public AboutUsViewModel(Context context) {
        super(context);
    }
}
