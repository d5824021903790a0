/*
 * Holds the reset-password form: four two-way text fields and a nested group of boolean flags that
 * the view observes. The doctor, patient and get-code commands each invert one flag, and the back
 * and login commands both close the hosting activity. No command in this class submits the form.
 */
package com.velmevan.myz.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.velmevan.myz.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

/**
 * <p>Description: 重置密码</p>
 */
public class ResetViewModel extends BaseViewModel {

    //输入用户名
    public ObservableField<String> userName = new ObservableField<>("");
    //输入验证码
    public ObservableField<String> record = new ObservableField<>("");
    //输入密码
    public ObservableField<String> password = new ObservableField<>("");
    //输入邀请码
    public ObservableField<String> invitation_code = new ObservableField<>("");

    public BindingCommand registerOnClick;
    //UI发生改变
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag starts false. Because the commands toggle the flag instead of setting it to true,
     * every tap changes the value and so produces a notification.
     */
    public class UIChangeObservable {
        //获取验证码
        public ObservableBoolean getReCodeObservable = new ObservableBoolean(false);
        //医生
        public ObservableBoolean doctorObservable = new ObservableBoolean(false);
        //患者
        public ObservableBoolean patientObservable = new ObservableBoolean(false);
    }

    public ResetViewModel(Context context) {
        super(context);
    }

    /**
     * Requires the context to be an Activity; any other context makes the cast throw.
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
            // The first tap sets the flag from false to true and the second returns it to false;
            // the observer fires on both.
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
}
