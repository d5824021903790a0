/*
 * Backs a login screen: two bound text fields, a password-visibility flag held in `uc`, and click
 * commands for back, visibility toggle, login and register. `login()` checks only that both fields
 * are non-empty. It then shows a dialog and, after a fixed 3000 ms delay, dismisses it and opens
 * `MainActivity`.
 */
package com.velmevan.myz.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.activity.MainActivity;
import com.velmevan.myz.ui.activity.WechatBindingActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

/**
 * describe: 微信登录界面
 */
public class WechatLoginViewModel extends BaseViewModel {

    public ObservableField<String> userName = new
            ObservableField<>("");
    public ObservableField<String> password = new
            ObservableField<>("");

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public WechatLoginViewModel(Context context) {
        super(context);
    }

    // 返回
    public BindingCommand backOnClick = new
            BindingCommand(new Action0() {
                @Override
                public void call() {
                    ((Activity) context).finish();
                }
            });

    //切换密码显示与否的样式
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new Action0() {
        @Override
        public void call() {
            // Flips the bound flag each tap, e.g. false to true; views bound to
            // `pSwitchObservable` react to each change.
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });

    // 登录按钮
    public BindingCommand loginOnClickCommand = new BindingCommand(new Action0() {
        @Override
        public void call() {
           login();
        }
    });

    // 注册
    public BindingCommand registerOnClick = new BindingCommand(new Action0() {
        @Override
        public void call() {
            IntentUtils.startActivity(context, WechatBindingActivity.class);
        }
    });

    public void login() {
        // `TextUtils.isEmpty` treats null and "" alike, so an unset field shows the toast and
        // returns before any dialog appears.
        if(TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if(TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        showDialog();
        // `new Handler()` binds to the calling thread's `Looper`, so `login()` must run on a
        // thread that has one, such as the main thread that runs the click command.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                IntentUtils.startActivity(context, MainActivity.class);
            }
        }, 3000);
    }

    /**
     * Inner (non-static) holder for UI state flags the view observes; each view model has its own
     * instance.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);

    }

}
