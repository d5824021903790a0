/*
 * Carries two bindable commands, one to request a verification code and one to confirm the change,
 * as its only state; the constructor just forwards the context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EditPhoneMobileViewModel extends BaseViewModel {

    public BindingCommand getVerificationcodeOnClick;//获取验证码

    public BindingCommand submitEditOnClick;//确认修改

    public EditPhoneMobileViewModel(Context context) {
        super(context);
    }
}
