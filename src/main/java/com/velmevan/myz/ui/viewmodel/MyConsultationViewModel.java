/*
 * View model for the consultation screen, exposing four tab click command fields for data binding,
 * one per tab. The constructor itself only calls the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyConsultationViewModel extends BaseViewModel {

    public BindingCommand tab1OnClick;
    public BindingCommand tab2OnClick;
    public BindingCommand tab3OnClick;
    public BindingCommand tab4OnClick;

    public MyConsultationViewModel(Context context) {
        super(context);
    }
}
