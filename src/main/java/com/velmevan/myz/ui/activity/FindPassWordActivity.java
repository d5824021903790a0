/*
 * Changes the user's password with an SMS code: the phone number comes from the stored user info,
 * a countdown view requests the code, and a submit command sends user id, phone, new password and
 * code to changePwd, closing the screen on success. initData assigns both click commands on the
 * view model and, through setListener, the countdown view's send and finish listeners. The
 * get-code command and the send listener both check the countdown view's label, so a code is
 * requested only while it shows its initial or resend text. Authorization is read when the
 * activity is constructed and reused for the change request.
 */
package com.velmevan.myz.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityFindPassWordBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.FindPassWordViewModel;
import com.velmevan.myz.weight.CountDownCodeView;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class FindPassWordActivity extends BaseActivity<ActivityFindPassWordBinding, FindPassWordViewModel> {
    /**
     * Read at construction, before initData runs; initData turns a null or empty value into an
     * empty string.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();
    private String userid, phone_number, new_pasword, mobleCode;


    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(Authorization)) {
            Authorization = "";
        }
        binding.titleView.setTitleContent("修改密码");
        binding.titleView.setLeftBackFinish(this);

        // Without a stored mobile number phone_number stays null, so the get-code command refuses
        // with its phone-number message.
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getUserMobile())) {
            binding.tvPhoneNumber.setText(DataManager.getUserInfo().getUserMobile());
            phone_number = DataManager.getUserInfo().getUserMobile();
        }

        setListener();

        // User id, password and code are read at click time, then checked in order: empty
        // password, empty code, then length. So "12345" with a code is rejected for having 5
        // characters, while "123456" is sent.
        binding.getViewModel().submitEditOnClick = new BindingCommand<Boolean>(new Action0() {
            @Override
            public void call() {
                userid = DataManager.getUserInfo().getUserId();
                new_pasword = binding.etPhoneNumber.getText().toString();
                mobleCode = binding.etVerification.getText().toString();


                if (TextUtils.isEmpty(new_pasword)) {
                    ToastUtils.showShort("新的密码不能为空");
                } else if (TextUtils.isEmpty(mobleCode)) {
                    ToastUtils.showShort("验证码不能为空");
                } else {
                    if (new_pasword.length() >= 6) {
                        putPwd(phone_number, new_pasword, mobleCode, userid);
                    } else {
                        ToastUtils.showShort("请重新设置密码");
                    }
                }
            }
        });

        binding.getViewModel().getVerificationcodeOnClick = new BindingCommand<Boolean>(new Action0() {
            @Override
            public void call() {
                // Null is caught by isEmpty before isMobileExact runs, and isMobileExact rejects
                // anything that is not a complete mobile number.
                if (TextUtils.isEmpty(phone_number) || !RegexUtils.isMobileExact(phone_number)) {
                    ToastUtils.showShort("请填写正确的手机号");
                } else {
                    // The code is requested only while the view shows its initial label or the
                    // resend label; any other text makes the click do nothing.
                    if (("获取短信验证码".equals(binding.codeView.getText().toString())) | ("重新发送".equals(binding.codeView.getText().toString()))) {
                        binding.codeView.performOnClick(true);
                        binding.codeView.setBackground(getResources().getDrawable(R.drawable.shape_common_background_grad));
                    }
                }
            }
        });

    }


    /**
     * Sends the change with the Authorization field under a loading dialog. Code 200 toasts the
     * server message and finishes the activity; any other code toasts it and keeps the screen
     * open.
     */
    private void putPwd(String phone_number, String new_pasword, String mobleCode, String userid) {
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .changePwd(Authorization,userid, phone_number, new_pasword, mobleCode)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<BaseBean>() {
                               @Override
                               public void call(BaseBean result) {
                                   if (lsdLoadDialog.isShowing()) {
                                       lsdLoadDialog.dismiss();
                                   }

                                   if (result.getCode() == 200) {
                                       ToastUtil.showShort(result.getMessage());
                                       FindPassWordActivity.this.finish();
                                   } else {
                                       ToastUtil.showShort(result.getMessage());
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (lsdLoadDialog.isShowing()) {
                                    lsdLoadDialog.dismiss();
                                }

                                // Any error, timeout or not, gives this timeout message and keeps
                                // the screen open for another try.
                                ToastUtils.showShort("请求超时，请重新加载");
                                throwable.printStackTrace();
                            }
                        });
    }

    private void setListener() {
        // Created once here and shared by every code request sent from this screen.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        binding.codeView.setOnSendCheckCodeListener(new CountDownCodeView.OnSendCheckCodeListener() {
            @Override
            public void sendCheckCode() {
                // Rechecks the label, so a request is sent only from the initial or resend state.
                if (("获取短信验证码".equals(binding.codeView.getText().toString())) | ("重新发送".equals(binding.codeView.getText().toString()))) {
                    RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                            .create(ApiService.class)
                            .getVerificationCode(phone_number)
                            .compose(RxUtils.bindToLifecycle(FindPassWordActivity.this))
                            .compose(RxUtils.schedulersTransformer())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    lsdLoadDialog.show();
                                }
                            })
                            .subscribe(new Action1<BaseBean>() {
                                           @Override
                                           public void call(BaseBean result) {
                                               if (lsdLoadDialog.isShowing()) {
                                                   lsdLoadDialog.dismiss();
                                               }
                                               // Success shows nothing; code 300 and every other
                                               // code both show the server message.
                                               if (result.getCode() == 200) {

                                               } else if (result.getCode() == 300) {
                                                   ToastUtil.showShort(result.getMessage());
                                               } else {
                                                   ToastUtils.showShort(result.getMessage());
                                               }
                                           }
                                       },
                                    new Action1<Throwable>() {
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
                // Setting the resend label satisfies both label checks again, so the user can ask
                // for a new code.
                binding.codeView.setText("重新发送");
                binding.codeView.setBackground(getResources().getDrawable(R.color.common_text_background_black));
            }
        });
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public FindPassWordViewModel initViewModel() {
        return new FindPassWordViewModel(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_find_pass_word;
    }
}
