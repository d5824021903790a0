/*
 * Exposes click commands for a remote-inquiry screen. The category, consent and agreement commands
 * carry no action here, and only the team command does anything.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.activity.ExpertTeamActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class RemoteInquiryViewModel extends BaseViewModel {

    public BindingCommand differentOnClick;//类别选择（自己提问 / 他人提问）
    public BindingCommand localOnClick;//类别选择2（本地专家 / 外地专家）
    public BindingCommand agree;//同意
    public BindingCommand agreement;//查看协议
    /**
     * Starts the expert team activity from the view model's context on each tap.
     */
    public BindingCommand teamOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            IntentUtils.startActivity(context, ExpertTeamActivity.class);
        }
    });

    public RemoteInquiryViewModel(Context context) {
        super(context);
    }
}
