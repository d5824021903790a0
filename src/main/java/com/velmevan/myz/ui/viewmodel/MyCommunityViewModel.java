/*
 * View model for the community screen, exposing one click command field per tab for the two tabs
 * the layout binds.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyCommunityViewModel extends BaseViewModel {

    public BindingCommand tab1OnClick;
    public BindingCommand tab2OnClick;

    public MyCommunityViewModel(Context context) {
        super(context);
    }
}
