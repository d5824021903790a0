/*
 * Screen that links the stored WeChat profile to a phone account. The user enters a phone number,
 * requests an SMS code, sets a password and a confirmation, picks doctor or patient and accepts
 * the agreement. initData assigns the view model's binding commands to handlers here, and
 * setListener hooks the countdown view so a code request goes out when its send callback fires.
 * The fields phone_number, pwd, verification_code, yo_pwd, type and isCheck are shared between
 * those handlers and BindWeChar. BindWeChar posts them in one request and, on code 200, copies the
 * returned user into DataManager, posts a login event and opens MainActivity.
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
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.WeChatAuthBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityWechatBindingBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.viewmodel.WechatBindingViewModel;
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

public class WechatBindingActivity extends BaseActivity<ActivityWechatBindingBinding, WechatBindingViewModel> {
    /**
     * Identity code sent with the bind request: identityState sets "1" for doctor and "2" for
     * patient, and "1" stays in place when neither option is ever tapped.
     */
    private String type = "1";
    /**
     * Sex code derived in BindWeChar from the stored profile's sex text; it keeps its previous
     * value, null at first, when that text is neither of the two checked values.
     */
    private String WeSex;
    private String phone_number;
    private String pwd;
    private String verification_code;
    private String yo_pwd;
    /**
     * Agreement checkbox state, flipped on each CbOnClick; registerOnClick refuses to submit while
     * it is false.
     */
    private boolean isCheck = false;

    /**
     * Read from the stored user when the activity object is constructed, before initData runs;
     * initData turns a null or empty value into an empty string, so BindWeChar never passes null
     * here.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();


    @Override
    public WechatBindingViewModel initViewModel() {
        return new WechatBindingViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)) {
            //如果为空 给固定值
            Authorization = "";
        }
        // Installs the countdown view's send and finish listeners before the commands below are
        // assigned.
        setListener();
        //获取验证码
        binding.getViewModel().getVerificationcodeOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Captured into the field because the send callback in setListener reads
                // phone_number rather than the text box.
                phone_number = binding.etPhoneNumber.getText().toString();
                if (!TextUtils.isEmpty(phone_number) && RegexUtils.isMobileExact(phone_number)) {
                    // Acts only while the button shows its initial label or the resend label set
                    // by the finish listener, so taps while any other text is shown do nothing.
                    if ("获取短信验证码".equals(binding.codeView.getText().toString()) | "重新发送".equals(binding.codeView.getText().toString())) {
                        //触发点击事件
                        binding.codeView.performOnClick(true);
                        binding.codeView.setBackground(getResources().getDrawable(R.drawable.shape_common_background_grad));
                    }
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
            }
        });
        //复选框点击
        binding.getViewModel().CbOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                if (isCheck) {
                    isCheck = false;
                } else {
                    isCheck = true;
                }
            }
        });
        //同意协议点击
        binding.getViewModel().agreeOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Opens the shared in-app browser with a title, a URL constant from RetrofitClient
                // and mode 1; the privacy command below passes the same extras with a different
                // title and URL.
                startActivity(new Intent(WechatBindingActivity.this, CommonSonicBrowserActivity.class)
                        .putExtra("param_title", "《明医智用户协议》")
                        .putExtra("param_url", RetrofitClient.BASE_MYZ_USER_AGREEMENT_URL)
                        .putExtra("param_mode", 1));
            }
        });
        //隐私栏点击
        binding.getViewModel().privacy = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                startActivity(new Intent(WechatBindingActivity.this, CommonSonicBrowserActivity.class)
                        .putExtra("param_title", "《隐私政策》")
                        .putExtra("param_url", RetrofitClient.BASE_MYZ_PRIVACY_POLICY_URL)
                        .putExtra("param_mode", 1));
            }
        });
        //注册
        binding.getViewModel().registerOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // All four inputs are read again at submit time, so edits made after the code
                // request are what gets sent.
                phone_number = binding.etPhoneNumber.getText().toString();
                verification_code = binding.etVerificationCode.getText().toString();
                pwd = binding.etPwd.getText().toString();
                yo_pwd = binding.etYoPwd.getText().toString();
                // Checks run in order and stop at the first failure: agreement, phone format,
                // non-empty code, then RegexUtils.isPWD on the password. yo_pwd is not compared
                // with pwd here and is only forwarded in the request.
                if (isCheck) {
                    if (TextUtils.isEmpty(phone_number) || !RegexUtils.isMobileExact(phone_number)) {
                        ToastUtils.showShort("请输入正确的手机号");
                    } else if (TextUtils.isEmpty(verification_code)) {
                        ToastUtils.showShort("请输入验证码");
                    } else if (!RegexUtils.isPWD(pwd)) {
                        ToastUtils.showShort("请输入正确的密码格式");
                    } else {
                        BindWeChar();
                    }
                } else {
                    ToastUtils.showShort("请先阅读并同意《明医智用户协议》和《隐私政策》");
                }
            }
        });

    }


    /**
     * Sends the bind request and, on success, turns the response into the stored logged-in user.
     * Each call creates its own load dialog, shown on subscribe and dismissed in both the success
     * and the error handler.
     */
    private void BindWeChar() {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        // For example, stored sex text 男 gives "m" and 女 gives "w".
        if ("男".equals(DataManager.getUserInfo().getWeChaSex())) {
            WeSex = "m";
        } else if ("女".equals(DataManager.getUserInfo().getWeChaSex())) {
            WeSex = "w";
        }
        // Arguments in order: Authorization, the stored WeChat id, name and image, the sex code,
        // phone, password, type, SMS code, confirmation and a literal "1". The RxUtils
        // transformers tie the call to this activity's lifecycle and apply its schedulers.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .weChatAuthBind(Authorization, DataManager.getUserInfo().getWeChaId(), DataManager.getUserInfo().getWeChaName(),
                        DataManager.getUserInfo().getWeChaIm(), WeSex, phone_number, pwd, type, verification_code, yo_pwd, "1")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<WeChatAuthBean>() {
                    @Override
                    public void call(WeChatAuthBean bean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Only code 200 counts as success; any other code shows the server's
                        // message and leaves the stored user untouched.
                        if (bean.getCode() == 200) {
                            // Updates the existing stored user object in place instead of building
                            // a new one, so any of its properties not set below keep their old
                            // values.
                            LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
                            userInfo.setAuthorization(bean.getData().getAuthorization());
                            userInfo.setUserImg(bean.getData().getUser().getImg());
                            userInfo.setUserName(bean.getData().getUser().getUserName());
                            userInfo.setUserId(bean.getData().getUser().getUserId());
                            userInfo.setUserMobile(bean.getData().getUser().getUserMobile());
                            userInfo.setUserSex(bean.getData().getUser().getUserSex());
                            // The card number is taken from the response's getWordcard value.
                            userInfo.setCaraNumber(bean.getData().getUser().getWordcard());
                            userInfo.setIsWechat(bean.getData().getUser().getIsWechat());
                            userInfo.setIsActual(bean.getData().getUser().getIsActual());
                            userInfo.setMoney(bean.getData().getUser().getMoney());
                            userInfo.setToken(bean.getData().getUser().getToken());
                            userInfo.setExpertId(bean.getData().getUser().getExpertId());
                            userInfo.setIsPush(bean.getData().getUser().getIsPush());
                            userInfo.setMain(bean.getData().getUser().getMain());
                            userInfo.setLocation(bean.getData().getUser().getLocation());
                            userInfo.setProfessional(bean.getData().getUser().getProfessional());
                            userInfo.setLoginSuc(true);
                            if (!TextUtils.isEmpty("" + bean.getData().getUser().getType())) {
                                userInfo.setType(bean.getData().getUser().getType());
                            }
                            // Persisted before the event is posted and MainActivity is started, so
                            // anything they trigger that reads DataManager gets the new
                            // authorization and user.
                            DataManager.saveUserInfo(userInfo);
                            //发送登录成功通知
                            EventBus.getDefault().post(new MessageEvent<>(1001, "login"));
                            //跳转至主页面
                            startActivity(new Intent(WechatBindingActivity.this, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                        } else {
                            ToastUtil.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        // Every error reaching this handler shows the same timeout message,
                        // whatever its cause.
                        ToastUtils.showShort("请求超时，请重新加载");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Wires the countdown view. Its send callback requests an SMS code for the phone number last
     * captured by getVerificationcodeOnClick. Its finish callback resets the label so the label
     * checks pass again.
     */
    private void setListener() {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        binding.codeView.setOnSendCheckCodeListener(new CountDownCodeView.OnSendCheckCodeListener() {
            @Override
            public void sendCheckCode() {
                // Uses the phone_number field, which getVerificationcodeOnClick sets from the
                // input just before calling performOnClick.
                if (!TextUtils.isEmpty(phone_number) && RegexUtils.isMobileExact(phone_number)) {
                    if ("获取短信验证码".equals(binding.codeView.getText().toString()) | "重新发送".equals(binding.codeView.getText().toString())) {
                        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                                .getVerificationCode(phone_number)
                                .compose(RxUtils.bindToLifecycle(WechatBindingActivity.this))
                                .compose(RxUtils.schedulersTransformer())
                                .doOnSubscribe(new Action0() {
                                    @Override
                                    public void call() {
                                        lsdLoadDialog.show();
                                    }
                                })
                                .subscribe(new Action1<BaseBean>() {
                                    @Override
                                    public void call(BaseBean bean) {
                                        if (lsdLoadDialog.isShowing()) {
                                            lsdLoadDialog.dismiss();
                                        }
                                        // Only non-200 codes produce feedback, the server message
                                        // as a toast; a 200 response shows nothing, leaving the
                                        // running countdown as the only sign of success.
                                        if (bean.getCode() != 200) {
                                            if (bean.getCode() == 300) {
                                                ToastUtil.showShort(bean.getMessage());
                                            } else {
                                                ToastUtil.showShort(bean.getMessage());
                                            }
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable e) {
                                        if (lsdLoadDialog.isShowing()) {
                                            lsdLoadDialog.dismiss();
                                        }
                                        ToastUtils.showShort("请求超时，请重新加载");
                                        e.printStackTrace();
                                    }
                                });
                    }
                } else {
                    ToastUtils.showShort("请填写正确的手机号码");
                }
            }
        });
        binding.codeView.setOnFinishListener(new CountDownCodeView.OnFinishListener() {
            @Override
            public void OnFinish() {
                // Resend text is one of the two labels that getVerificationcodeOnClick and
                // sendCheckCode accept, so a new code can be requested after the countdown.
                binding.codeView.setText("重新发送");
            }
        });
    }

    /**
     * Maps 0 to doctor and 1 to patient. It stores the type code for the bind request and swaps
     * the gradient and stroke styles so the chosen option is highlighted; any other value changes
     * nothing.
     */
    private void identityState(int state) {
        switch (state) {
            case 0:
                //医生
                type = "1";
                binding.doctorTv.setBackgroundResource(R.drawable.shape_common_background_gradient);
                binding.doctorTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.patientTv.setBackgroundResource(R.drawable.shape_common_background_blue_stroke);
                binding.patientTv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue));
                break;
            case 1:
                //患者
                type = "2";
                binding.doctorTv.setBackgroundResource(R.drawable.shape_common_background_blue_stroke);
                binding.doctorTv.setTextColor(ContextCompat.getColor(this, R.color.common_text_background_blue));
                binding.patientTv.setBackgroundResource(R.drawable.shape_common_background_gradient);
                binding.patientTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
    }

    @Override
    public void initViewObservable() {
        // Each callback acts only when its observable's new value is true, so a change to false
        // leaves the current selection and type as they are.
        viewModel.uc.doctorObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uc.doctorObservable.get()) {
                    identityState(0);
                }
            }
        });
        viewModel.uc.patientObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uc.patientObservable.get()) {
                    identityState(1);
                }
            }
        });
    }


    @Override
    public int initContentView() {
        return R.layout.activity_wechat_binding;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
