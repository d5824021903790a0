/*
 * Reads the live id, phone number, user id and LiveDetail from the launching Intent and shows
 * them. The sign-up button posts a sign-up with liveId and mobile. When that is accepted, a second
 * request reads back the state with liveId and userId. The result Intent is built once in
 * initDatas and shared by both outcomes. Only a completed state query turns it into RESULT_OK and
 * closes the screen.
 */
package com.velmevan.myz.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity2;
import com.velmevan.myz.bean.LiveDetail;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.weight.TitleView;

import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 直播报名: shows the live and the phone number that signs up, sends the sign-up and reads back its
 * state. It always returns liveId, mobile and data, so LiveDetailActivity reloads the live.
 */
public class LiveSignActivity extends BaseActivity2 {
    private int liveId;
    private String mobile;
    private String userId;
    private Intent result;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_sign;
    }

    @Override
    public void initDatas() {
        // A missing extra gives 0, which both requests then send as "0".
        liveId = getIntent().getIntExtra("liveId", 0);
        mobile = getIntent().getStringExtra("mobile");
        userId = getIntent().getStringExtra("userId");
        LiveDetail liveDetail = (LiveDetail) getIntent().getSerializableExtra("data");
        result = new Intent().putExtra("liveId", liveId).putExtra("mobile", mobile).putExtra("data", liveDetail);
        // Set before any request, so leaving by back before a reply still returns RESULT_CANCELED
        // with the same extras.
        setResult(RESULT_CANCELED, result);

        TitleView titleView = findViewById(R.id.title_view);
        titleView.setTitleContent("直播报名");
        titleView.setLeftBackFinish(this);
        if (liveDetail != null && liveDetail.getData() != null) {
            ((TextView) findViewById(R.id.live_name)).setText(liveDetail.getData().getLiveName());
        }
        ((TextView) findViewById(R.id.sign_mobile)).setText(mobile);
    }

    @Override
    public void configViews() {
        findViewById(R.id.sign_up).setOnClickListener(v -> {
            // Only the phone number is checked before sending; userId is not.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("获取用户资料失败！");
                return;
            }
            signUp();
        });
    }

    private void signUp() {
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(mContext);
        // The dialog shows on subscribe and is dismissed in both the success and the error
        // handler. bindToLifecycle ties the request to this screen.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .SignUp(String.valueOf(liveId), mobile)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(lsdLoadDialog::show)
                .subscribe(bean -> {
                    lsdLoadDialog.dismiss();
                    // Code 0 means accepted, and only then is the state read back. Any other code
                    // shows the server message and keeps the screen open.
                    if (bean.getCode() == 0) {
                        checkSignUp();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, throwable -> {
                    lsdLoadDialog.dismiss();
                    ToastUtils.showShort("请求超时，请重新加载");
                    throwable.printStackTrace();
                });
    }

    private void checkSignUp() {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL_NEW).create(ApiService.class)
                .checkSignUp(String.valueOf(liveId), userId)
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Status 1 and 2 have their own toasts. Any other status, e.g. 0, is shown
                        // as still under review.
                        ToastUtils.showShort(bean.getStatus() == 1 ? "报名成功" : bean.getStatus() == 2 ? "报名已驳回" : "正在审核中，请稍后");
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                    // Any reply, whatever its code, sets RESULT_OK and closes the screen. A failed
                    // request leaves the screen open with the earlier RESULT_CANCELED.
                    setResult(RESULT_OK, result);
                    finish();
                }, throwable -> {
                    ToastUtils.showShort("请求超时，请重新加载");
                    throwable.printStackTrace();
                });
    }
}
