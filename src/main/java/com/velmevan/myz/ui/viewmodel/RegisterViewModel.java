/*
 * Holds the registration form: four two-way text fields, click commands and a nested group of
 * boolean flags that the view observes. The doctor, patient and get-code commands each invert one
 * flag, and the back and login commands close the hosting activity. The private login routine
 * checks the account, code and password in that order, then shows a dialog and opens the main
 * screen after three seconds.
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
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class RegisterViewModel extends BaseViewModel {

    //输入用户名
    public ObservableField<String> userName = new ObservableField<>("");
    //输入验证码
    public ObservableField<String> record = new ObservableField<>("");
    //输入密码
    public ObservableField<String> password = new ObservableField<>("");
    //输入邀请码
    public ObservableField<String> invitation_code = new ObservableField<>("");

    //用户协议
    public BindingCommand Agreement;
    public BindingCommand registerOnClick;
    public BindingCommand Privacy;//隐私政策
    public BindingCommand checkOnClick;//复选框

    //UI发生改变
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag starts false and is inverted by its matching command, so every tap changes the
     * stored value and notifies the view.
     */
    public class UIChangeObservable {
        //获取验证码
        public ObservableBoolean getReCodeObservable = new ObservableBoolean(false);
        //医生
        public ObservableBoolean doctorObservable = new ObservableBoolean(false);
        //患者
        public ObservableBoolean patientObservable = new ObservableBoolean(false);
    }

    public RegisterViewModel(Context context) {
        super(context);
    }

    /**
     * Casts the context to Activity before finishing it, so this view model must be built with an
     * Activity; any other context makes the cast throw.
     */
    public BindingCommand backOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand doctorOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            uc.doctorObservable.set(!uc.doctorObservable.get());
        }
    });

    public BindingCommand patientOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            uc.patientObservable.set(!uc.patientObservable.get());
        }
    });

    //获取验证码
    public BindingCommand getCode = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // Inverting means the first tap turns false to true and the second turns it back to
            // false, and the observer fires on both taps.
            uc.getReCodeObservable.set(!uc.getReCodeObservable.get());
        }
    });

    //登录页面
    public BindingCommand loginOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });


    /**
     * Stops at the first empty field, treating null and "" alike. For example, a filled account
     * with an empty code toasts the code prompt and never checks the password.
     */
    private void login() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(record.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        showDialog();
        // The Handler is bound to the calling thread's Looper, so this must run on a thread that
        // has one. After 3000 ms the dialog is dismissed and then the main activity starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                IntentUtils.startActivity(context, MainActivity.class);
            }
        }, 3000);
    }
}
