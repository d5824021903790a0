/*
 * Declares two commands for viewing more of another user's information and related content.
 * Neither is given an action in this class.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SeeOtherUserViewModel extends BaseViewModel {

    public BindingCommand seeMoreOnClick;//查看更多用户信息
    public BindingCommand seeMoreRelatedContentOnClick;//查看更多与TA相关的内容

    public SeeOtherUserViewModel(Context context) {
        super(context);
    }
}
