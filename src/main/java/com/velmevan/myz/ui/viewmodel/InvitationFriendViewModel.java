/*
 * Offers two bindable click commands, one for saving and one for sharing, with no other state; the
 * constructor forwards the context.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InvitationFriendViewModel extends BaseViewModel {

    public BindingCommand SaveOnClick;

    public BindingCommand ShareOnClick;

    public InvitationFriendViewModel(Context context) {
        super(context);
    }

}
