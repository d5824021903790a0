/*
 * Drives the sort and filter controls of a list screen through four boolean flags kept in a nested
 * observable holder. Each of the four commands inverts its matching flag, and the view reacts to
 * that change. The flags are independent, so turning one on does not reset the others.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class SortAllListViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    public SortAllListViewModel(Context context) {
        super(context);
    }

    /**
     * These flags share their names with the commands but live in uc. Each starts false, so the
     * first tap on a control turns its flag true.
     */
    public class UIChangeObservable {
        public ObservableBoolean sortOnClick = new ObservableBoolean(false);
        public ObservableBoolean subMajorOnClick = new ObservableBoolean(false);
        public ObservableBoolean newestOnClick = new ObservableBoolean(false);
        public ObservableBoolean hottestOnClick = new ObservableBoolean(false);
    }

    public BindingCommand sortOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // Inverting always changes the value, so the observer is notified on every tap, not
            // only the first.
            uc.sortOnClick.set(!uc.sortOnClick.get());
        }
    });
    public BindingCommand subMajorOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            uc.subMajorOnClick.set(!uc.subMajorOnClick.get());
        }
    });
    public BindingCommand newestOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            uc.newestOnClick.set(!uc.newestOnClick.get());
        }
    });
    public BindingCommand hottestOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            uc.hottestOnClick.set(!uc.hottestOnClick.get());
        }
    });
}
