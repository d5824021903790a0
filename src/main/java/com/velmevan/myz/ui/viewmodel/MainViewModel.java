/*
 * Drives the four-tab main screen: each click command flips its own boolean in uc, and the view
 * watches those booleans to switch tabs. The lifecycle overrides only call the base class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class MainViewModel extends BaseViewModel {

    public UIChangeObservable uc;
    public BindingCommand IndexOnClick;
    public BindingCommand SubMajorOnClick;
    public BindingCommand CaseOnClick;
    public BindingCommand MineOnClick;

    public MainViewModel(Context context) {
        super(context);
        uc = new UIChangeObservable();
        IndexOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // The value is flipped rather than set to true because ObservableBoolean notifies
                // only when the value changes. Toggling makes every tap fire a change, even a
                // repeat tap on the same tab. The boolean itself carries no tab state.
                uc.IndexOnClick.set(!uc.IndexOnClick.get());
            }
        });
        SubMajorOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                uc.SubMajorOnClick.set(!uc.SubMajorOnClick.get());

            }
        });

        CaseOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                uc.CaseOnClick.set(!uc.CaseOnClick.get());

            }
        });

        MineOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                uc.MineOnClick.set(!uc.MineOnClick.get());

            }
        });
    }

    //UI界面发生改变
    public class UIChangeObservable {
        /**
         * There is one flag per tab, and all start false. Only their changes matter, not whether
         * they read true or false.
         */
        public ObservableBoolean IndexOnClick = new ObservableBoolean(false);
        public ObservableBoolean SubMajorOnClick = new ObservableBoolean(false);
        public ObservableBoolean CaseOnClick = new ObservableBoolean(false);
        public ObservableBoolean MineOnClick = new ObservableBoolean(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
    }

    /**
     * Only calls the base class; nothing specific to this screen is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在界面销毁的时候调用
    }
}
