/*
 * Routes the message list screen to one shared detail screen. Each of the four commands opens
 * MessageContentActivity with a different string under the key message_key, so that string is the
 * only difference between the four paths.
 */
package com.velmevan.myz.ui.viewmodel;

import android.content.Context;
import android.os.Bundle;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.activity.MessageContentActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class MessageViewModel extends BaseViewModel {

    public BindingCommand systemOnClick;
    public BindingCommand commentOnClick;
    public BindingCommand zanOnClick;
    public BindingCommand rewardOnClick;

    public MessageViewModel(Context context) {
        super(context);
        systemOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {

                // A fresh Bundle per click keeps extras from one tap out of the next. The key name
                // has to match what the receiving screen reads, or that screen finds no value
                // under it.
                Bundle bundle = new Bundle();
                bundle.putString("message_key", "system_messa");
                IntentUtils.startActivity(context, MessageContentActivity.class,bundle);

            }
        });
        commentOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // Uses the same key as the other commands and only the value changes, so adding a
                // category means adding another command with a new value here.
                bundle.putString("message_key", "comment_message");
                IntentUtils.startActivity(context, MessageContentActivity.class,bundle);

            }
        });
        zanOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("message_key", "zan_message");
                IntentUtils.startActivity(context, MessageContentActivity.class,bundle);

            }
        });
        rewardOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putString("message_key", "reward_message");
                IntentUtils.startActivity(context, MessageContentActivity.class,bundle);

            }
        });
    }
}
