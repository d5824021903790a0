/*
 * Connects the live comments fragment to other components through RxBus. Tapping the comment area
 * posts a plain string event instead of touching views directly.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

import rx.functions.Action0;

public class OnlineCommentsFragmentViewModel extends BaseViewModel {

    public BindingCommand commentsOnClick;
    public BindingCommand lianmaiOnClick;

    public OnlineCommentsFragmentViewModel(Context context) {
        super(context);
        commentsOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Subscribers match this exact string, so renaming it on only one side leaves the
                // event unhandled.
                RxBus.getDefault().post("show_soft_input");

            }
        });
    }
}
