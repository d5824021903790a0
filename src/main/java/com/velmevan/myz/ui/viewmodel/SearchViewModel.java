/*
 * Declares one search command with no action assigned here; the constructor only forwards the
 * context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchViewModel extends BaseViewModel {

    public BindingCommand searchOnClick;//搜索

    public SearchViewModel(Context context) {
        super(context);
    }
}
