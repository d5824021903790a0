/*
 * View model for the product details screen, declaring one command field, sendComment, for
 * binding.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProductDetailsViewModel extends BaseViewModel {

    public BindingCommand sendComment;

    public ProductDetailsViewModel(Context context) {
        super(context);
    }
}
