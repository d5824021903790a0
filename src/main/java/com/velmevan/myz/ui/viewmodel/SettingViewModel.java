/*
 * Declares six click command fields for a settings screen, and none of them receives an action in
 * this class. Construction only forwards the context to the base view model.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SettingViewModel extends BaseViewModel {

    public BindingCommand agreeOnClick;//头像页面
    public BindingCommand pushOnClick;//推送消息设置
    public BindingCommand clearOnClick;//清除缓存
    public BindingCommand exitLoginOnClick;//退出登录
    public BindingCommand disAgreeOnClick;//协议页面
    public BindingCommand privacy;

    public SettingViewModel(Context context) {
        super(context);
    }
}
