/*
 * Declares the click commands a registration verification screen binds to: gender choice, two
 * verification kinds, certificate and photo pickers, submit, and a submitted-data view. No command
 * receives an action in this class, and the constructor only hands the context to the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RegisterAuthenticationViewModel extends BaseViewModel {

    public BindingCommand manOnClick;//男
    public BindingCommand womanOnClick;//女
    public BindingCommand professionalOnClick;//桌面端认证
    public BindingCommand professiona2OnClick;//学生认证

    public BindingCommand certificateOnClick;//执业资格证
    public BindingCommand imageOnClick;//照片
    public BindingCommand submitOnClick;//提交
    public BindingCommand submitedOnClick;//已提交认证资料
    public RegisterAuthenticationViewModel(Context context) {
        super(context);
    }
}
