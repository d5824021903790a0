/*
 * Offers a two-way search text field starting as "" and a search command that closes the hosting
 * activity. The entered text is not used here.
 */
package com.velmevan.myz.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class SearchResultFragmentViewModel extends BaseViewModel {

    public ObservableField<String> content = new ObservableField<>("");

    /**
     * Works only when the view model was built with an Activity context; otherwise the cast
     * throws.
     */
    public BindingCommand searchOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public SearchResultFragmentViewModel(Context context) {
        super(context);
    }
}
