/*
 * Backs the live screen's tabs and like button. The like command flips a boolean in uc, and the
 * view observes that boolean.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class OnlineViewModel extends BaseViewModel {

    public UIChangeObservable uc;
    public BindingCommand tab1OnClick;
    public BindingCommand tab2OnClick;
    public BindingCommand fabulousOnClick;

    public OnlineViewModel(Context context) {
        super(context);
        uc = new UIChangeObservable();

        fabulousOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // The value is toggled instead of set to true so that each tap is a real change,
                // since ObservableBoolean only notifies when its value differs.
                uc.fabulousOnClick.set(!uc.fabulousOnClick.get());

            }
        });
    }

    //UI界面发生改变
    public class UIChangeObservable {
        public ObservableBoolean fabulousOnClick = new ObservableBoolean(false);

    }
}
