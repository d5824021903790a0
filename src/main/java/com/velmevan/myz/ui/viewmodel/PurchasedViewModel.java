/*
 * View model for the purchased screen, declaring three tab click command fields; its constructor
 * only passes the context to the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PurchasedViewModel extends BaseViewModel {

    public BindingCommand tab1OnClick;
    public BindingCommand tab2OnClick;
    public BindingCommand tab3OnClick;

    public PurchasedViewModel(Context context) {
        super(context);
    }
}
