/*
 * Declares bindable commands for confirm and cancel plus four more named wechat, alipay, balance
 * and coupon, with no other state; the constructor only forwards the context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 文学作品象牙章  绑定操作类
 */
public class LiteraryWorksViewModel extends BaseViewModel {

    public BindingCommand confirm;
    public BindingCommand cancel;
    public BindingCommand wechat, alipay, balance, coupon;


    public LiteraryWorksViewModel(Context context) {
        super(context);
    }
}
