/*
 * Loads the expert's consultation fee into an edit box and sends an edited value back to the
 * server. initData sets the title, starts getAmount, and replaces the view model's confirm command
 * with one that runs setAmount. getAmount fills editAmount from the response. setAmount checks the
 * typed text and posts it only when it parses to a positive number, closing the screen on code
 * 200. Each request creates its own loading dialog, shows it on subscribe and dismisses it on
 * success or error.
 */
package com.velmevan.myz.ui.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivitySetAmountBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.SetAmountViewModel;
import com.velmevan.myz.weight.LSDLoadDialog;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 描述  设置咨询金额
 */

public class SetAmountActivity extends BaseActivity<ActivitySetAmountBinding, SetAmountViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleContent("设置咨询费用");
        binding.titleView.setBackFinish(this);
        getAmount();
        // This overwrites the view model's confirm command, so the bound button runs this
        // activity's setAmount.
        binding.getViewModel().confirm = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                setAmount();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set_amount;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SetAmountViewModel initViewModel() {
        return new SetAmountViewModel(this);
    }

    private void setAmount() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        String amount = binding.editAmount.getText().toString();
        // A null token is sent as "" instead.
        if (TextUtils.isEmpty(authorization)) {//该处需要注意请求头参数
            authorization = "";
        }
        // Empty input shows the prompt and sends nothing.
        if (TextUtils.isEmpty(amount)){
            ToastUtils.showShort("请输入您的咨询金额！");
        }else if (!TextUtils.isEmpty(amount)){
            float v;
            try {
                // The parse only checks the input; the request sends the original text, so "12.50"
                // goes out as typed, not as 12.5.
                v = Float.valueOf(amount);
            } catch (NumberFormatException e) {
                // Non-numeric text such as "abc" gets the same prompt as empty input and stops
                // here.
                ToastUtils.showShort("请输入您的咨询金额！");
                return;
            }
            LogUtils.e(Float.compare(v, 0.00f));
            // Zero and negatives are rejected: "0" gives compare 0 and "-3" gives -1, both <= 0,
            // while "0.01" gives 1 and is sent.
            if (Float.compare(v, 0.00f) <=0){
                ToastUtils.showShort("请输入您的咨询金额！");
            }else {
                LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
                RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                        .setConsultAmount(authorization, DataManager.getUserInfo().getExpertId(), amount)
                        .compose(RxUtils.bindToLifecycle(this))
                        .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                lsdLoadDialog.show();
                            }
                        })
                        .subscribe(new Action1<CommonDataBean>() {
                            @Override
                            public void call(CommonDataBean collectBean) {
                                if (lsdLoadDialog.isShowing()) {
                                    lsdLoadDialog.dismiss();
                                }
                                // On code 200 the screen closes; any other code keeps it open and
                                // shows the server message.
                                if (collectBean.getCode() == 200) {
                                    finish();
                                } else {
                                    ToastUtil.showShort(collectBean.getMessage());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (lsdLoadDialog.isShowing()) {
                                    lsdLoadDialog.dismiss();
                                }
                                // Every failure shows this toast and leaves the screen open, so
                                // the user can try again.
                                ToastUtils.showShort("请求超时，请重新加载");
                                throwable.printStackTrace();
                            }
                        });
            }
        }

    }

    private void getAmount() {
        String authorization = DataManager.getUserInfo().getAuthorization();
        // A null token becomes "" before the request.
        if (TextUtils.isEmpty(authorization)) {//该处需要注意请求头参数
            authorization = "";
        }
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getConsultAmount(authorization, DataManager.getUserInfo().getUserId())
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                })
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean collectBean) {
                        if (lsdLoadDialog.isShowing()) {
                            lsdLoadDialog.dismiss();
                        }
                        if (collectBean.getCode() == 200) {
                            // The server value replaces the box's content, including anything
                            // typed before the response arrived.
                            binding.editAmount.setText(collectBean.getData().getConsultAmount());
                        } else {
                            // On a non-200 code the box keeps whatever it held and the server
                            // message is shown.
                            ToastUtil.showShort(collectBean.getMessage());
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
