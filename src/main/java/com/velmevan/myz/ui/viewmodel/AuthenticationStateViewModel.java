/*
 * Declares six public bindable click command fields and no other state; the constructor only
 * forwards the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AuthenticationStateViewModel extends BaseViewModel {
    public BindingCommand certificatenClick;
    public BindingCommand getmanOnClick, getwomanOnClick, getrlprofessionalOnClick, getrlprofessionaOnClick, submitdOnClick;

    public AuthenticationStateViewModel(Context context) {
        super(context);
    }
}
