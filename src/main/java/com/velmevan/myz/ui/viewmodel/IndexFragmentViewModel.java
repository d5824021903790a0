/*
 * Home screen view model exposing one binding command, Search.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.fragment.SearchResultFragment;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class IndexFragmentViewModel extends BaseViewModel {

    /** The home search bar: opens the search screen (SearchResultFragment in a container). */
    public BindingCommand Search = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // Passes the fragment's canonical class name and no bundle; context is the field
            // inherited from BaseViewModel.
            IntentUtils.startContainerActivity(context, SearchResultFragment.class.getCanonicalName(), null);
        }
    });

    public IndexFragmentViewModel(Context context) {
        super(context);
    }
}
