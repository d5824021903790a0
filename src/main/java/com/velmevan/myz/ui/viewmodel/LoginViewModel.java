/*
 * Backs the login screen through data binding: two text fields start empty, and the constructor
 * builds three commands that close the screen, flip password visibility and open registration. The
 * password switch state lives in uc, so the view can observe it separately from the input fields.
 */
package com.velmevan.myz.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.activity.RegisterActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class LoginViewModel extends BaseViewModel {

    public ObservableField<String> userName;
    public ObservableField<String> password;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc;
    public BindingCommand loginOnClickCommand;
    public BindingCommand registerOnClick;
    public BindingCommand backOnClick;
    public BindingCommand forgetOnClickCommand;
    public BindingCommand checkOnClick;
    public BindingCommand wechatOnClick;
    public BindingCommand Agreement;
    public BindingCommand Privacy;

    public LoginViewModel(Context context) {
        super(context);
        uc = new UIChangeObservable();
        // Both fields start as empty strings rather than null, so bound inputs and any get() call
        // receive text from the start.
        userName = new ObservableField<>("");
        password = new ObservableField<>("");

        backOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // The constructor context must be an Activity; any other Context makes this cast
                // throw ClassCastException when the back command runs.
                Activity activity = (Activity) context;
                activity.finish();
            }
        });

        //显示隐藏密码
        passwordShowSwitchOnClickCommand = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Flips the stored boolean. Starting from false, the first tap sets true and the
                // next sets false again, and each change notifies the observing view so it can
                // show or hide the password.
                uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
            }
        });

        //注册
        registerOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                IntentUtils.startActivity(context, RegisterActivity.class);

            }
        });
    }

    public BindingCommand passwordShowSwitchOnClickCommand;

    //UI界面发生改变
    public class UIChangeObservable {
        //密码开关观察
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }
}
