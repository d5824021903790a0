/*
 * Holds the WeChat binding form: four two-way text fields, several declared commands and a nested
 * group of observable flags. The doctor and patient commands each invert one flag. The back
 * command closes the hosting activity, while the login command opens the binding activity and then
 * closes this one. The other commands get no action here.
 */
package com.velmevan.myz.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.velmevan.myz.base.BaseViewModel;
import com.velmevan.myz.ui.activity.BindingWeChatActivity;
import com.velmevan.myz.utils.IntentUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class WechatBindingViewModel extends BaseViewModel {

    //输入用户名
    public ObservableField<String> userName = new ObservableField<>("");
    //输入验证码
    public ObservableField<String> record = new ObservableField<>("");
    //输入密码
    public ObservableField<String> password = new ObservableField<>("");
    //输入邀请码
    public ObservableField<String> invitation_code = new ObservableField<>("");

    public BindingCommand registerOnClick;
    public BindingCommand privacy;//隐私政策
    public BindingCommand CbOnClick;//复选框
    public BindingCommand agreeOnClick;//同意
    public BindingCommand getVerificationcodeOnClick;//获取验证码

    //UI发生改变
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag starts false. The doctor and patient flags flip on their matching taps, so every
     * tap changes the value and notifies the view.
     */
    public class UIChangeObservable {
        //获取验证码
        public ObservableBoolean getReCodeObservable = new ObservableBoolean(false);
        //医生
        public ObservableBoolean doctorObservable = new ObservableBoolean(false);
        //患者
        public ObservableBoolean patientObservable = new ObservableBoolean(false);
    }

    public WechatBindingViewModel(Context context) {
        super(context);
    }

    /**
     * Requires an Activity context; any other context makes the cast throw.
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

    //登录页面
    public BindingCommand loginOnClick = new BindingCommand<>(new Action0() {
        @Override
        public void call() {
            // Launches the binding activity first and only then finishes this one, so the user
            // lands on the new screen and pressing back does not return here. Both steps need an
            // Activity context.
            IntentUtils.startActivity(context, BindingWeChatActivity.class);
            ((Activity) context).finish();

        }
    });
}
