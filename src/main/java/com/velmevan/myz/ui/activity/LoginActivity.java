/*
 * Runs the login screen, with two ways to sign in. Phone login first asks the server to check the
 * number, then sends the login request. On success it stores the returned user through
 * DataManager, registers a push alias, posts exit and login events on EventBus and opens
 * MainActivity. WeChat login asks the share SDK for the user's profile, sends its uid with the
 * current authorization, and then either opens a binding screen or stores the returned user and
 * signs in. Click commands and the auth listener are assigned in initData, so every button depends
 * on that having run; the WeChat fields carry the SDK result over to sendUID.
 */
package com.velmevan.myz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.app.MyApplication;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.LogOutBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.bean.WeChatAuthBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityLoginBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.sonic.CommonSonicBrowserActivity;
import com.velmevan.myz.ui.viewmodel.LoginViewModel;
import com.velmevan.myz.utils.MessageEvent;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * "登录"
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Filled from the inputs only when the login button is clicked, so they hold the last attempt,
     * not live text.
     */
    private String phone_number;
    private String password;
    /**
     * Read from the stored user when the object is built, normalized in initData, and sent as the
     * first argument of the WeChat auth request.
     */
    private String Authorization;
    /**
     * Set in the auth listener's onComplete and read later by sendUID; together with WXname, WXsex
     * and WXimage they keep the last authorization's profile.
     */
    private String WXuserId;
    private UMAuthListener umAuthListener;
    private String WXname;
    private String WXsex;
    private String WXimage;

    /**
     * The stored user is read when the activity object is created, so Authorization reflects the
     * session at that moment, not when initData runs.
     */
    public LoginActivity() {
        super();
        LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
        Authorization = userInfo.getAuthorization();
    }

    @Override
    public void initData() {
        super.initData();
        // A null or empty token becomes "", so sendUID never passes null as the authorization.
        if(TextUtils.isEmpty(Authorization)){
            Authorization = "";
        }
        // One dialog serves every phone-login click; it goes through checkLogin to login, which
        // shows and dismisses it.
        final LSDLoadDialog mLSDLoadDialog = new LSDLoadDialog(this);
        /**
         * 点击登录按钮
         */
        binding.getViewModel().loginOnClickCommand = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // Checks run in a fixed order: agreement box, then empty phone, phone format via
                // RegexUtils.isMobileExact, then empty password. The first failure shows a toast
                // and returns, so no request goes out; for example "123" passes the empty check
                // but stops at the format check.
                phone_number = binding.etPhoneNumber.getText().toString();
                password = binding.editPassword.getText().toString();
                if (binding.checkBox.isChecked()) {
                    if (TextUtils.isEmpty(phone_number)) {
                        ToastUtils.showShort("请输入手机号");
                        return;
                    } else if (!RegexUtils.isMobileExact(phone_number)) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    } else if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort("请输入密码");
                        return;
                    }
                    checkLogin(phone_number, password, mLSDLoadDialog);
                } else {
                    // With the agreement box unchecked nothing is validated or sent, whatever the
                    // inputs hold.
                    ToastUtils.showShort("请先阅读并同意《明医智用户协议》和《隐私政策》");
                }

            }
        });


        //        微信登录
        umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the map keys "uid", "name", "gender" and "iconurl"; only the uid decides
                // the outcome, and missing profile keys leave those fields null.
                WXuserId = data.get("uid");
                WXname = data.get("name");
                WXsex = data.get("gender");
                WXimage = data.get("iconurl");
                // A null or empty uid stops here with a toast and sends no request.
                if (!TextUtils.isEmpty(WXuserId)) {
                    sendUID();
                } else {
                    ToastUtils.showShort("授权失败");
                }


            }

            // Errors and cancellation from the SDK are ignored, so the user gets no message in
            // those cases.
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };
        //微信登录
        binding.getViewModel().wechatOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                wxLogin();
            }
        });
        //忘记密码
        binding.getViewModel().forgetOnClickCommand = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // The reset screen opens on top without finishing this one, so going back returns
                // to the login form.
                startActivity(new Intent(LoginActivity.this, ResetActivity.class));
            }
        });

        binding.getViewModel().Agreement = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // The agreement and privacy links both open the in-app browser with a title, a URL
                // taken from RetrofitClient and mode 1.
                startActivity(new Intent(LoginActivity.this, CommonSonicBrowserActivity.class)
                        .putExtra("param_title", "《明医智用户协议》")
                        .putExtra("param_url", RetrofitClient.BASE_MYZ_USER_AGREEMENT_URL)
                        .putExtra("param_mode", 1));
            }
        });
        binding.getViewModel().Privacy = new BindingCommand(new Action0() {
            @Override
            public void call() {
                startActivity(new Intent(LoginActivity.this, CommonSonicBrowserActivity.class)
                        .putExtra("param_title", "《隐私政策》")
                        .putExtra("param_url", RetrofitClient.BASE_MYZ_PRIVACY_POLICY_URL)
                        .putExtra("param_mode", 1));
            }
        });
    }


    /**
     * Checks the phone number with the server before the password is sent. Code 300 shows the
     * server's message. Any other code is only printed and the user sees nothing. A failed
     * request shows a timeout message.
     */
    private void checkLogin(final String phone_number, final String password, final LSDLoadDialog lsdLoadDialog) {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getCheckLoginin(phone_number)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    // No loading dialog appears during the number check; it is shown only when the
                    // login request subscribes.
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<LogOutBean>() {
                    @Override
                    public void call(LogOutBean LogOutBean) {
                        System.out.println(LogOutBean);
                        // Code 200 moves on to login with the same number, password and dialog;
                        // only code 300 also shows the server message.
                        if (LogOutBean.getCode() == 200) login(phone_number, password, lsdLoadDialog);
                        else if (LogOutBean.getCode() == 300) {
                            ToastUtils.showShort(LogOutBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        System.out.println(throwable.getMessage());
                        ToastUtils.showShort("请求超时，请重新加载");
                    }
                });
    }

    private void login(String phone_number, String password, final LSDLoadDialog mLSDLoadDialog) {
        // The dialog is shown on subscribe and dismissed first in both the success and error
        // callbacks, so it never stays up after a response.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getOnLoginin(phone_number, password, "1")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mLSDLoadDialog != null) {
                            mLSDLoadDialog.show();
                        }
                    }
                })
                .subscribe(new Action1<LoginBean>() {
                    @Override
                    public void call(LoginBean loginBean) {
                        if (mLSDLoadDialog != null && mLSDLoadDialog.isShowing()) {
                            mLSDLoadDialog.dismiss();
                        }
                        // Any code other than 200 gives the same wrong-credentials toast, whatever
                        // message the server returned.
                        if (loginBean.getCode() == 200) {
                            //当前用户的信息
                            LoginBean.DataBean.UserBean userBean = new LoginBean.DataBean.UserBean();
                            userBean.setAuthorization(loginBean.getData().getAuthorization());
                            userBean.setIsAnyNews(loginBean.getData().getIsAnyNews());
                            userBean.setUserImg(loginBean.getData().getUser().getUserImg());
                            userBean.setIsActual(loginBean.getData().getUser().getIsActual());
                            userBean.setIsWechat(loginBean.getData().getUser().getIsWechat());
                            userBean.setLoginSuc(true);//登录成功
                            userBean.setUserId(loginBean.getData().getUser().getUserId());
                            userBean.setType(loginBean.getData().getUser().getType());
                            userBean.setUserName(loginBean.getData().getUser().getUserName());
                            userBean.setLoginName(loginBean.getData().getUser().getLoginName());
                            userBean.setUserMobile(loginBean.getData().getUser().getUserMobile());
                            userBean.setMoney(loginBean.getData().getUser().getMoney());
                            userBean.setToken(loginBean.getData().getUser().getToken());
                            userBean.setExpertId(loginBean.getData().getUser().getExpertId());
                            userBean.setIsPush(loginBean.getData().getUser().getIsPush());
                            userBean.setMain(loginBean.getData().getUser().getMain());
                            userBean.setLocation(loginBean.getData().getUser().getLocation());
                            userBean.setProfessional(loginBean.getData().getUser().getProfessional());

                            //保存用户信息和登录状态
                            DataManager.saveUserInfo(userBean);
                            //以用户ID设置推送别名
                            PushAgent mPushAgent = PushAgent.getInstance(LoginActivity.this);
                            // The alias result is ignored; a failed alias does not stop the login.
                            mPushAgent.addAlias(DataManager.getUserInfo().getUserId(), "UMENPUSH", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean b, String s) {
                                }
                            });
                            // The exit event is posted before the login event, both with a string
                            // payload after the numeric code.
                            EventBus.getDefault().post(new MessageEvent<>(1000, "exit"));//退出
                            EventBus.getDefault().post(new MessageEvent<>(1001, "login"));//登录

                            // The keyboard is hidden with the decor view's window token before the
                            // screen is left.
                            InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(LoginActivity.this.getWindow().getDecorView().getWindowToken(), 0);

                            // CLEAR_TOP plus finish leaves MainActivity on top with this screen
                            // removed from the back stack.
                            startActivity(new Intent(LoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                            finish();

                        } else {
                            ToastUtils.showShort("登录失败,用户名或密码错误!");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mLSDLoadDialog != null && mLSDLoadDialog.isShowing()) {
                            mLSDLoadDialog.dismiss();
                        }
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }

    //微信登录
    private void sendUID() {

        // Each WeChat attempt creates its own dialog, so the callbacks below use it without null
        // checks.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(LoginActivity.this);
        // The current Authorization, possibly "", goes with the WeChat uid; the dialog is shown on
        // subscribe and dismissed in both callbacks.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).weChatAuth(Authorization, WXuserId, "1")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<WeChatAuthBean>() {

            @Override
            public void call(WeChatAuthBean weChatAuthBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                if (weChatAuthBean.getCode() == 200) {
                    // State "1" adds the WeChat profile to the stored user and opens
                    // WechatBindingActivity while this screen stays open; state "0" signs in; any
                    // other state only dismisses the dialog.
                    if ("1".equals(weChatAuthBean.getData().getState())) {
                        LoginBean.DataBean.UserBean userBean = DataManager.getUserInfo();
                        userBean.setWeChaName(WXname);
                        userBean.setWeChaIm(WXimage);
                        userBean.setWeChaSex(WXsex);
                        userBean.setWeChaId(WXuserId);
                        DataManager.saveUserInfo(userBean);

                        Intent intent = new Intent(LoginActivity.this, WechatBindingActivity.class);
                        startActivity(intent);

                    } else if ("0".equals(weChatAuthBean.getData().getState())) {
                        EventBus.getDefault().post(new MessageEvent<>(1000, "exit"));//退出
                        // Unlike phone login, this updates the stored bean in place, so stored
                        // fields not set below keep their earlier values.
                        LoginBean.DataBean.UserBean userBean = DataManager.getUserInfo();
                        userBean.setAuthorization(weChatAuthBean.getData().getAuthorization());
                        userBean.setUserImg(weChatAuthBean.getData().getUser().getUserImg());
                        userBean.setLoginName(weChatAuthBean.getData().getUser().getLoginName());
                        userBean.setUserName(weChatAuthBean.getData().getUser().getUserName());
                        userBean.setUserId(weChatAuthBean.getData().getUser().getUserId());
                        userBean.setUserMobile(weChatAuthBean.getData().getUser().getUserMobile());
                        userBean.setUserSex(weChatAuthBean.getData().getUser().getUserSex());
                        userBean.setCaraNumber(weChatAuthBean.getData().getUser().getWordcard());
                        userBean.setIsWechat(weChatAuthBean.getData().getUser().getIsWechat());
                        userBean.setIsActual(weChatAuthBean.getData().getUser().getIsActual());
                        userBean.setMoney(weChatAuthBean.getData().getUser().getMoney());
                        userBean.setIsPush(weChatAuthBean.getData().getUser().getIsPush());
                        userBean.setMain(weChatAuthBean.getData().getUser().getMain());
                        userBean.setLocation(weChatAuthBean.getData().getUser().getLocation());
                        userBean.setProfessional(weChatAuthBean.getData().getUser().getProfessional());

                        // MainActivity is started here, while the updated bean is saved only
                        // further down in this same callback.
                        userBean.setLoginSuc(true);
                        userBean.setToken(weChatAuthBean.getData().getUser().getToken());
                        startActivity(new Intent(LoginActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        PushAgent mPushAgent = PushAgent.getInstance(LoginActivity.this);
                        // Push is enabled with empty callbacks, so success and failure look the
                        // same to the user.
                        mPushAgent.enable(new IUmengCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onFailure(String s, String s1) {

                            }
                        });
                        PushAgent mPushAgent1 = PushAgent.getInstance(LoginActivity.this);
                        mPushAgent1.addAlias(DataManager.getUserInfo().getUserId(), "UMENPUSH", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                            }
                        });
                        String Role = weChatAuthBean.getData().getUser().getType() + "";
                        if (!TextUtils.isEmpty(Role)) {
                            userBean.setType(weChatAuthBean.getData().getUser().getType());
                        }
                        // The bean changed above is saved once here, after the type has been
                        // copied from the response.
                        DataManager.saveUserInfo(userBean);
                        EventBus.getDefault().post(new MessageEvent<>(1001, "login"));//登录

                        finish();
                    }
                } else {

                    // A non-200 code shows the server's own message, through a different toast
                    // helper than the timeout path.
                    ToastUtil.showShort(weChatAuthBean.getMessage());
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

    private void wxLogin() {
        // The profile request reports back through umAuthListener, which is only set in initData,
        // so that must run first.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the SDK can finish the WeChat authorization and
        // call the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView() {
        // The layout inflated by the base class for this screen.
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LoginViewModel initViewModel() {
        // The view model is built with this activity as its argument; initData later replaces its
        // click commands.
        return new LoginViewModel(this);
    }

    @Override
    public void initViewObservable() {
        // The callback ignores which property changed and reads the flag each time: true shows the
        // password as plain text with the visible icon, false masks it again.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.switchPassword.setImageResource(R.mipmap.icon_login_btn_mimakejian);
                    binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.switchPassword.setImageResource(R.mipmap.see_pass_word);
                    binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }
}
