/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password through forgetPwd. initData first installs the code view listeners
 * through setListener, then binds registerOnClick. That command copies the three inputs into the
 * number, password and mobleCode fields, validates them and sends the request with the stored
 * Authorization value. Both requests show a loading dialog on subscribe and dismiss it on result
 * or error, and a result code of 200 on the reset closes the screen. initViewObservable lets the
 * view model trigger the code view when its getReCodeObservable flag turns true.
 */
package com.velmevan.myz.ui.activity;

import android.databinding.Observable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.bean.ForgetMessageBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityResetBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.ResetViewModel;
import com.velmevan.myz.weight.CountDownCodeView;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class ResetActivity extends BaseActivity<ActivityResetBinding, ResetViewModel> {

    /**
     * Read once when the activity object is created, so a token change after that point is not
     * seen by this screen.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    private String number;
    private String mobleCode;
    private String password;

    @Override
    public ResetViewModel initViewModel() {
        return new ResetViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        setListener();
        // Replaces a null or empty token with "" so forgetPwd always receives a non-null
        // Authorization argument.
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        // This one dialog instance serves every reset request; setListener creates its own
        // separate dialog for code requests.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        binding.getViewModel().registerOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                number = binding.etPhoneNumber.getText().toString();
                password = binding.etPassword.getText().toString();
                mobleCode = binding.etVerification.getText().toString();
                // Checks run in a fixed order, and the first failure shows its toast and returns
                // without any request; for example a valid phone with an empty code field stops at
                // "请输入验证码" even if the password is also empty.
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                } else if (!RegexUtils.isMobileExact(number)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                } else if (TextUtils.isEmpty(mobleCode)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入登录密码");
                    return;
                } else if (!RegexUtils.isPWD(password)) {
                    ToastUtils.showShort("请输入数字和字符的组合");
                    return;
                }
                // The fields passed here were captured just above, so the request uses the values
                // that passed validation. The chain is bound to the activity lifecycle and the
                // library's scheduler transformer, and doOnSubscribe shows the dialog as soon as
                // the request is subscribed.
                RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                        .forgetPwd(Authorization, number, password, mobleCode)
                        .compose(RxUtils.bindToLifecycle(ResetActivity.this))
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        }).subscribe(new Action1<ForgetMessageBean>() {
                    @Override
                    public void call(ForgetMessageBean forgetMessageBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Only code 200 finishes the activity; any other code keeps the screen
                        // open and toasts the server's message.
                        if (forgetMessageBean.getCode() == 200) {
                            finish();
                        } else {
                            ToastUtils.showShort(forgetMessageBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every error, whatever its cause, gets the same timeout toast.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
            }
        });

    }

    private void setListener() {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        binding.codeView.setOnSendCheckCodeListener(new CountDownCodeView.OnSendCheckCodeListener() {
            @Override
            public void sendCheckCode() {
                number = binding.etPhoneNumber.getText().toString();
                // Same phone check as the reset, so an empty or malformed number never reaches
                // getVerificationCode.
                if (TextUtils.isEmpty(number) || !RegexUtils.isMobileExact(number)) {
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                }
                // A request is sent only while the code view label reads "获取短信验证码" or "重新发送"; any
                // other label text makes the tap do nothing.
                if ("获取短信验证码".equals(binding.codeView.getText().toString()) | "重新发送".equals(binding.codeView.getText().toString())) {
                    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                            .getVerificationCode(number)
                            .compose(RxUtils.bindToLifecycle(ResetActivity.this))
                            .compose(RxUtils.schedulersTransformer())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    lsdLoadDialog.show();
                                }
                            }).subscribe(new Action1<BaseBean>() {
                        @Override
                        public void call(BaseBean baseBean) {
                            if (lsdLoadDialog.isShowing()) {
                                lsdLoadDialog.dismiss();
                            }
                            // A 200 result shows nothing; any other code, 300 included, toasts the
                            // server message.
                            if (baseBean.getCode() != 200) {
                                if (baseBean.getCode() == 300) {
                                    ToastUtil.showShort(baseBean.getMessage());
                                } else {
                                    ToastUtil.showShort(baseBean.getMessage());
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (lsdLoadDialog.isShowing()) {
                                lsdLoadDialog.dismiss();
                            }
                            ToastUtils.showShort("请求超时，请重新加载");
                            throwable.printStackTrace();
                        }
                    });
                }
            }
        });
        binding.codeView.setOnFinishListener(new CountDownCodeView.OnFinishListener() {
            @Override
            public void OnFinish() {
                // Setting the label to "重新发送" when the view reports finish is what lets the label
                // checks in sendCheckCode and initViewObservable pass again.
                binding.codeView.setText("重新发送");
            }
        });

    }

    @Override
    public void initViewObservable() {
        //点击获取验证码
        viewModel.uc.getReCodeObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback fires on every change of the flag, including a change back to
                // false, so only a true value proceeds.
                if (viewModel.uc.getReCodeObservable.get()) {
                    number = binding.etPhoneNumber.getText().toString();
                    if (TextUtils.isEmpty(number) || !RegexUtils.isMobileExact(number)) {
                        ToastUtils.showShort("请填写正确的手机号");
                        return;
                    }
                    // Uses the same two-label check as sendCheckCode before asking the code view
                    // to perform its click, and changes the background only in that case.
                    if ("获取短信验证码".equals(binding.codeView.getText().toString()) || "重新发送".equals(binding.codeView.getText().toString())) {
                        binding.codeView.performOnClick(true);
                        binding.codeView.setBackground(getResources().getDrawable(R.drawable.shape_common_background_grad));
                    }
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_reset;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
