/*
 * Holds two bindable click commands, for card exchange and points detail, and nothing else; the
 * constructor only forwards the context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FootPrintViewModel extends BaseViewModel {


    public BindingCommand changeOnClick;//兑换卡片

    public BindingCommand integralOnClick; //积分明细


    public FootPrintViewModel(Context context) {
        super(context);

    }


}
