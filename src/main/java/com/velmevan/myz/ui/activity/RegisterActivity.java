/*
 * Drives the registration screen: commands that initData sets on the view model check the form,
 * and register then runs two requests in sequence, a phone check in checkPhone and, only on code
 * 200, the sign-up call in regist. A successful sign-up copies the response into the stored user
 * info, saves it, posts event 1003 on EventBus, opens RegisterAuthenticationActivity with the
 * chosen type and finishes. setListener wires the SMS-code button, whose label text decides
 * whether a code request is sent. initViewObservable reacts to view-model observables for code
 * requests and the doctor/patient choice. The type and number fields are shared state written and
 * read by these callbacks.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.bean.LogOutBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityRegisterBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.viewmodel.RegisterViewModel;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.CountDownCodeView;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Description：注册页
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    /**
     * Set by the doctor/patient observables in initViewObservable and stays 1 until
     * patientObservable fires. It is sent as its string form, stored on the user after sign-up and
     * passed as the "type" intent extra.
     */
    private int type = 1;//1医生，2患者
    private String number;
    private String password;
    private String mobleCode;
    private String Invitecode;
    /**
     * Read once, when the activity object is constructed and before initData runs, from whatever
     * user info DataManager holds at that moment.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    /**
     * Flipped by checkOnClick; the register command reads the checkbox view instead of this flag.
     */
    private boolean isRead = false;

    @Override
    public int initContentView() {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return new RegisterViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // TextUtils.isEmpty is true for both null and "", so after this line the field is never
        // null.
        if (TextUtils.isEmpty(Authorization)) Authorization = "";
        setListener();
        // This dialog is passed through checkPhone to regist, which shows it only for the sign-up
        // request; setListener creates its own dialog for SMS requests.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        binding.getViewModel().checkOnClick = new BindingCommand(new rx.functions.Action0() {
            @Override
            public void call() {
                // Each invocation inverts isRead, so two taps bring it back to false.
                if (isRead) {
                    isRead = false;
                } else {
                    isRead = true;
                }
            }
        });

        binding.getViewModel().Agreement = new BindingCommand(new rx.functions.Action0() {
            @Override
            public void call() {
                // Opens the in-app browser with a title, the agreement URL from RetrofitClient and
                // mode 1; the Privacy command below differs only in its title and URL.
                startActivity(new Intent(RegisterActivity.this, CommonSonicBrowserActivity.class).putExtra("param_title", "《明医智用户协议》").putExtra("param_url", RetrofitClient.BASE_MYZ_USER_AGREEMENT_URL).putExtra("param_mode", 1));
            }
        });

        binding.getViewModel().Privacy = new BindingCommand(new Action0() {
            @Override
            public void call() {
                startActivity(new Intent(RegisterActivity.this, CommonSonicBrowserActivity.class).putExtra("param_title", "《隐私政策》").putExtra("param_url", RetrofitClient.BASE_MYZ_PRIVACY_POLICY_URL).putExtra("param_mode", 1));
            }
        });

        binding.getViewModel().registerOnClick = new BindingCommand(new rx.functions.Action0() {
            @Override
            public void call() {
                // Nothing is checked or sent until the checkbox is ticked; otherwise the toast
                // asking the user to accept both documents is shown.
                if (binding.checkBox.isChecked()) {
                    // Invitecode takes the field's text when it is non-empty and is reset to null
                    // when the field is empty.
                    if (!TextUtils.isEmpty(binding.etInviteCode.getText().toString()))
                        Invitecode = binding.etInviteCode.getText().toString();
                    else
                        Invitecode = null;
                    number = binding.etPhoneNumber.getText().toString();
                    password = binding.etPassword.getText().toString();
                    mobleCode = binding.etVerification.getText().toString();
                    // Checks run in a fixed order and stop at the first failure: empty phone,
                    // phone format, empty code, empty password, password format. For example, a
                    // valid mobile number with an empty code field shows 请输入验证码, and the password
                    // is never looked at.
                    if (TextUtils.isEmpty(number)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    } else {
                        if (!RegexUtils.isMobileExact(number)) {
                            ToastUtils.showShort("请输入正确的手机号");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(mobleCode)) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort("请输入登录密码");
                        return;
                    } else {
                        if (!RegexUtils.isPWD(password)) {
                            ToastUtils.showShort("请输入数字和字符的组合");
                            return;
                        }
                    }
                    //注册
                    checkPhone(number, password, Invitecode, String.valueOf(type), mobleCode, "1", lsdLoadDialog);
                } else {
                    ToastUtils.showShort("请先阅读并同意《明医智用户协议》和《隐私政策》");
                }
            }
        });
    }

    /**
     * Only the phone number goes into the check request; the other arguments are carried unchanged
     * into regist when the check returns 200.
     */
    private void checkPhone(
            String number,
            String password,
            String code,
            String type,
            String verifyCode,
            String authorization,
            LSDLoadDialog lsdLoadDialog
    ) {

        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getCheckLoginin(number)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new rx.functions.Action0() {
                    // Left empty, so no loading dialog appears during the phone check;
                    // lsdLoadDialog is first shown by regist.
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<LogOutBean>() {
                    @Override
                    public void call(LogOutBean loginBean) {
                        System.out.println(loginBean);
                        // Only code 200 goes on to registration, and 300 shows the server message.
                        // Any other code ends silently; a network error shows a toast. No dialog is
                        // shown here.
                        if (loginBean.getCode() == 200) {
                            regist(number, password, code, type, verifyCode, authorization, lsdLoadDialog);
                        } else if (loginBean.getCode() == 300) {
                            ToastUtils.showShort(loginBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showShort("请求超时，请重新加载");
                        System.out.println(throwable.getMessage());
                    }
                });

    }

    /**
     * Sends the sign-up request and, on code 200, turns the response into the saved logged-in user
     * before moving on to the authentication screen.
     */
    private void regist(
            String number,
            String password,
            String code,
            String type,
            String verifyCode,
            String authorization,
            LSDLoadDialog lsdLoadDialog
            ) {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getVerificationCode(number, password, code, type, verifyCode, "1")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // Shown on subscribe and dismissed in both the success and the error
                        // callback, each guarded by isShowing so a dialog that is already closed
                        // is not dismissed again.
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<LoginBean>() {
            @Override
            public void call(LoginBean baseBean) {
                if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                if (baseBean.getCode() == 200) {
                    // The stored user object is updated in place one field at a time, so any field
                    // the response does not set keeps the value that object already held when
                    // saveUserInfo writes it back.
                    LoginBean.DataBean.UserBean user = DataManager.getUserInfo();
                    user.setAuthorization(baseBean.getData().getAuthorization());
                    user.setIsAnyNews(baseBean.getData().getIsAnyNews());
                    user.setUserImg(baseBean.getData().getUser().getUserImg());
                    user.setLoginSuc(true);
                    // The type comes from the activity field at response time, not from the string
                    // argument, so it matches the value put into the intent below.
                    user.setType(RegisterActivity.this.type);
                    user.setUserName(baseBean.getData().getUser().getUserName());
                    user.setLoginName(baseBean.getData().getUser().getLoginName());
                    user.setUserMobile(baseBean.getData().getUser().getUserMobile());
                    user.setUserId(baseBean.getData().getUser().getUserId());
                    user.setMoney(baseBean.getData().getUser().getMoney());
                    user.setToken(baseBean.getData().getUser().getToken());
                    user.setExpertId(baseBean.getData().getUser().getExpertId());
                    user.setIsPush(baseBean.getData().getUser().getIsPush());
                    user.setMain(baseBean.getData().getUser().getMain());
                    user.setLocation(baseBean.getData().getUser().getLocation());
                    user.setProfessional(baseBean.getData().getUser().getProfessional());
                    DataManager.saveUserInfo(user);
                    EventBus.getDefault().post(new MessageEvent(1003, "regis"));
                    //登录成功页面跳转到认证页面
                    Intent intent = new Intent(RegisterActivity.this, RegisterAuthenticationActivity.class);
                    intent.putExtra("type", RegisterActivity.this.type);
                    startActivity(intent);
                    // finish removes this screen, so going back from the authentication screen
                    // does not return to the filled-in form.
                    finish();
                } else {
                    // Any code other than 200 shows the server message and leaves the form as it
                    // is, so the user can try again.
                    ToastUtils.showShort(baseBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                ToastUtils.showShort("请求超时，请重新加载");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // A separate dialog from the one initData creates, used only for SMS code requests.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        binding.codeView.setOnSendCheckCodeListener(new CountDownCodeView.OnSendCheckCodeListener() {
            @Override
            public void sendCheckCode() {
                number = binding.etPhoneNumber.getText().toString();
                // Uses the same phone rule as registration, but one combined message covers both
                // empty and malformed numbers.
                if (TextUtils.isEmpty(number) || !RegexUtils.isMobileExact(number)) {
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                }
                // The request goes out only when the button label is exactly one of these two
                // texts; any other label returns silently. The single | evaluates both equals
                // calls but gives the same result as ||.
                if ("获取短信验证码".equals(binding.codeView.getText().toString()) |
                        "重新发送".equals(binding.codeView.getText().toString())) {
                    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                            .getVerificationCode(number)
                            .compose(RxUtils.bindToLifecycle(RegisterActivity.this))
                            .compose(RxUtils.schedulersTransformer())
                            .doOnSubscribe(new rx.functions.Action0() {
                                @Override
                                public void call() {
                                    lsdLoadDialog.show();
                                }
                            }).subscribe(
                            new Action1<BaseBean>() {
                                @Override
                                public void call(BaseBean baseBean) {
                                    if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                                    // A 200 response shows nothing here. Every other code, 300
                                    // included, shows the server message through ToastUtil, and
                                    // both branches do the same thing.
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
                                    if (lsdLoadDialog.isShowing()) lsdLoadDialog.dismiss();
                                    ToastUtils.showShort("请求超时，请重新加载");
                                    throwable.printStackTrace();
                                }
                            }
                    );
                }
            }
        });
        binding.codeView.setOnFinishListener(new CountDownCodeView.OnFinishListener() {
            @Override
            public void OnFinish() {
                //状态是发送验证码
                binding.codeView.setBackground(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.shape_common_background_gradient));
                // Setting this label puts the button back into one of the two label states that
                // sendCheckCode and the reCode callback accept, so a new code can be requested.
                binding.codeView.setText("重新发送");
            }
        });
    }

    /**
     * The argument is 0 for doctor and 1 for patient, unlike the type field's 1 and 2. With 0,
     * doctorTv gets the gradient and patientTv the outline; 1 does the reverse, and any other
     * value changes nothing.
     */
    private void identityState(int type) {
        if (type == 0) {
            //切换到第一种模式
            binding.doctorTv.setBackgroundResource(R.drawable.shape_common_background_gradient);
            binding.doctorTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.patientTv.setBackgroundResource(R.drawable.shape_common_background_blue_stroke);
            binding.patientTv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue));
        } else if (type == 1) {
            //切换到第二种模式
            binding.doctorTv.setBackgroundResource(R.drawable.shape_common_background_blue_stroke);
            binding.doctorTv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue));
            binding.patientTv.setBackgroundResource(R.drawable.shape_common_background_gradient);
            binding.patientTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void initViewObservable() {
        // Repeats the phone and label checks before passing the click to codeView. It then gives
        // codeView the shape_common_background_grad background, a different drawable from the one
        // OnFinish restores.
        viewModel.uc.getReCodeObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                number = binding.etPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(number) || !RegexUtils.isMobileExact(number)) {
                    ToastUtils.showShort("请填写正确的手机号");
                    return;
                }
                if ("获取短信验证码".equals(binding.codeView.getText().toString()) |
                        "重新发送".equals(binding.codeView.getText().toString())) {
                    binding.codeView.performOnClick(true);
                    binding.codeView.setBackground(getResources().getDrawable(R.drawable.shape_common_background_grad));
                }
            }
        });
        viewModel.uc.doctorObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Styling uses index 0 while the stored type becomes 1, the doctor value.
                identityState(0);
                type = 1;
            }
        });
        viewModel.uc.patientObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // For patient, styling uses index 1 and the stored type becomes 2.
                identityState(1);
                type = 2;
            }
        });
    }
}
