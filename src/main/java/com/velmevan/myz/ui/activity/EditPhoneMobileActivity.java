/*
 * Lets the user change the account's bound mobile number in two server steps, and returns the new
 * number to the calling screen. initData fills in the current number and wires two view-model
 * commands: one starts the SMS code countdown, and one validates the form before calling
 * checkphone. checkphone asks the server whether the number may be used; on code 200 it calls
 * chagPhoneNum, which sends the change with the stored Authorization value and user id. The
 * phone_number field is shared state: the two commands write it, and the code view's send listener
 * in setListener reads it.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.base.BaseBean;
import com.velmevan.myz.bean.LogOutBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityEditPhoneMobileBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.EditPhoneMobileViewModel;
import com.velmevan.myz.weight.CountDownCodeView;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class EditPhoneMobileActivity extends BaseActivity<ActivityEditPhoneMobileBinding, EditPhoneMobileViewModel> {


    /**
     * Read once, when the activity object is constructed, from the stored user info; initData
     * replaces null or empty with "" before it is used in the change request.
     */
    private String Authorization = DataManager.getUserInfo().getAuthorization();


    /**
     * Written by both commands from the input box. The send-code listener reads this field, not
     * the box, so it sees the number as of the last command tap.
     */
    private String phone_number;


    private String verification_code;

    /**
     * Passed as the result code (3) to setResult on success, together with a "phone" extra.
     */
    private static final int REQUEST_PHONE =3;





    @Override
    public void initData() {
        super.initData();

        // When no mobile is stored, tvPhone keeps its layout text. The submit check that rejects
        // an unchanged number compares against this text.
        if (!TextUtils.isEmpty(DataManager.getUserInfo().getUserMobile())){
            binding.tvPhone.setText(DataManager.getUserInfo().getUserMobile());
        }
        // TextUtils.isEmpty is true for both null and "", so a missing token becomes "" here.
        if (TextUtils.isEmpty(Authorization)){
            Authorization ="";
        }
        setListener();
        binding.titleView.setTitleContent("修改手机号");
        binding.titleView.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取验证码点击
        binding.getViewModel().getVerificationcodeOnClick = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                // Stored in the shared field before the countdown is started, so the send listener
                // checks and sends this same number.
                phone_number = binding.etPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(phone_number) || !RegexUtils.isMobileExact(phone_number)) {
                    ToastUtils.showShort("请输入正确的手机号");
                } else {
                    // The countdown starts only while the code view shows the "get SMS code" or
                    // "resend" label; with any other label the tap does nothing.
                    boolean getCheck = "获取短信验证码".equals(binding.codeView.getText().toString());
                    boolean reSend = "重新发送".equals(binding.codeView.getText().toString());
                    if (getCheck | reSend) {
                        //倒计时
                        binding.codeView.performOnClick(true);
                        binding.codeView.setBackground(getResources().getDrawable( R.drawable.shape_common_background_grad));
                    }
                }

            }
        });
        //点击提交
        binding.getViewModel().submitEditOnClick = new BindingCommand<>(new  Action0() {
            @Override
            public void call() {
                // The checks run in order and stop at the first failure: empty number, same as the
                // displayed current number, bad format, empty code. For example, an empty box with
                // a filled code shows only the "enter phone number" toast.
                phone_number = binding.etPhoneNumber.getText().toString();
                verification_code = binding.eyVerification.getText().toString();
                if (TextUtils.isEmpty(phone_number)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (binding.tvPhone.getText().toString().equals(phone_number)) {
                    ToastUtils.showShort("新的手机号与原手机号相同,请修改绑定的新手机号");
                    return;
                }
                if (!RegexUtils.isMobileExact(phone_number)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(verification_code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                //验证手机号是否在数据库已经出现过;
                if (!TextUtils.isEmpty(phone_number) && RegexUtils.isMobileExact(phone_number)) {
                    // The user id comes from the stored user info at the moment of the tap, not
                    // from a field.
                    checkphone(DataManager.getUserInfo().getUserId(), phone_number, verification_code);
                }

            }
        });

    }

    /**
     * Step one of two: the server checks the number first. Only code 200 goes on to the change
     * request, and 300 shows the server message. Any other code is only printed, and any error
     * shows a toast.
     */
    private void checkphone(String userId, final String phone_number, final String verification_code) {
        //创建被观察者(Observable)
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getCheckLoginin(phone_number)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }

                })
                .subscribe(
                        new Action1<LogOutBean>() {
                            @Override
                            public void call(LogOutBean logOutBean) {
                                // The whole response object is printed before any branching, so
                                // every response code is logged.
                                System.out.println(logOutBean);
                                if (logOutBean.getCode() == 200) {
                                    chagPhoneNum(userId, phone_number, verification_code);
                                } else if (logOutBean.getCode() == 300) {
                                    ToastUtils.showShort(logOutBean.getMessage());
                                }

                            }

                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.showShort("请求超时，请重新加载");
                                System.out.println(throwable.getMessage());
                            }
                        }
                );

    }

    /**
     * The saved user info and the returned extra both use the number sent with the change
     * request.
     */
    private void chagPhoneNum(String userId, final String phone_number, final String verification_code) {
        // A new dialog for each change request. It is shown on subscribe and dismissed in both the
        // success and the error handler.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .changePhone(Authorization, userId, phone_number, verification_code)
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
                    public void call(BaseBean baseBean) {
                        // Dismiss only if it is showing, so the call is skipped when the dialog is
                        // already gone.
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (baseBean.getCode() == 200) {
                            // The stored user record is updated before finishing, so later reads
                            // from DataManager return the new number, not the one still in
                            // tvPhone.
                            LoginBean.DataBean.UserBean userInfo = DataManager.getUserInfo();
                            userInfo.setUserMobile(phone_number);
                            DataManager.saveUserInfo(userInfo);

                            Intent intent = new Intent();
                            intent.putExtra("phone",phone_number);
                            // For example, a successful change to a new number returns result code
                            // 3 with the extra "phone" set to that number, then the screen closes.
                            setResult(REQUEST_PHONE, intent);
                            finish();
                        } else {
                            // On any non-200 code the screen stays open and shows the server's
                            // message, so the user can correct the input and submit again.
                            ToastUtil.showShort(baseBean.getMessage());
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


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_phone_mobile;
    }

    @Override
    public EditPhoneMobileViewModel initViewModel() {
        return new EditPhoneMobileViewModel(this);
    }

    private void setListener() {

        // One dialog shared by every code send from this screen, unlike chagPhoneNum, which
        // creates one per request.
        final LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);

        binding.codeView.setOnSendCheckCodeListener(new CountDownCodeView.OnSendCheckCodeListener() {
            @Override
            public void sendCheckCode() {
                // Validates the shared field, which only the two commands fill. If neither has
                // run, it is still null and this toast is shown.
                if (TextUtils.isEmpty(phone_number) || !RegexUtils.isMobileExact(phone_number)) {
                    ToastUtils.showShort("请填写正确的手机号码");
                    return;
                }
                boolean getCheck = "获取短信验证码".equals(binding.codeView.getText().toString());
                boolean reSend = "重新发送".equals(binding.codeView.getText().toString());
                // The label is checked again here, so a send request goes out only from the "get
                // SMS code" or "resend" state.
                if (getCheck | reSend) {
                    RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                            .getVerificationCode(phone_number)
                            .compose(RxUtils.bindToLifecycle(EditPhoneMobileActivity.this))
                            .compose(RxUtils.schedulersTransformer())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    lsdLoadDialog.show();
                                }
                            })

                            //观察者(Subscriber/Observer:订阅者)
                            .subscribe(new Action1<BaseBean>() {
                                @Override
                                public void call(BaseBean baseBean) {
                                    if (lsdLoadDialog.isShowing()) {
                                        lsdLoadDialog.dismiss();
                                    }
                                    // A 200 response needs no further action, because the
                                    // countdown is already running. Every other code ends in a
                                    // toast with the server's message.
                                    if (baseBean.getCode() == 200) {

                                    } else if (baseBean.getCode() == 300) {
                                        ToastUtil.showShort(baseBean.getMessage());
                                    } else if (baseBean.getCode() == 300) {
                                        ToastUtil.showShort(baseBean.getMessage());
                                    } else {
                                        ToastUtil.showShort(baseBean.getMessage());
                                    }
                                }

                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    if (lsdLoadDialog.isShowing()) {
                                        lsdLoadDialog.dismiss();
                                    }
                                    // Any error, including a timeout or a parse failure, shows the
                                    // same timeout toast after the dialog is dismissed.
                                    ToastUtils.showShort("请求超时，请重新加载");
                                    throwable.printStackTrace();
                                }
                            });
                }
            }
        });
        // When the countdown ends, the label becomes "resend", which both label checks accept, so
        // the next tap can request a new code.
        binding.codeView.setOnFinishListener(new CountDownCodeView.OnFinishListener() {
            @Override
            public void OnFinish() {
                binding.codeView.setText("重新发送");
            }
        });
    }

}
