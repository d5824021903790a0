/*
 * Exposes one bindable command for sending comments and no other state; the constructor only
 * forwards the context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentVideoCommentsViewModel extends BaseViewModel {

    public BindingCommand sendComments;

    public FragmentVideoCommentsViewModel(Context context) {
        super(context);
    }
}
