/*
 * Declares a single confirm command with no action set here; construction only forwards the
 * context to the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SetAmountViewModel extends BaseViewModel {

    public BindingCommand confirm;//确定

    public SetAmountViewModel(Context context) {
        super(context);
    }

}
