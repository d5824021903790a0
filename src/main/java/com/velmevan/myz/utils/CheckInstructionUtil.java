/*
 * Fetches a platform rate using the stored authorization and, on response code 200, saves the
 * returned content through `DataManager`, keyed by the current user id. Failures only print a
 * stack trace.
 */
package com.velmevan.myz.utils;

import android.content.Context;

import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action1;

public class CheckInstructionUtil {

    public void onCheckUp(Context context) {
        // The request is tied to the given context's lifecycle through `RxUtils`.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getSysPlatformRate(DataManager.getUserInfo().getAuthorization())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean commonDataBean) {
                        // Any code other than 200 leaves the stored value unchanged.
                        if (commonDataBean.getCode() == 200) {
                            DataManager.saveDoctorCoverCharge(DataManager.getUserInfo().getUserId(),commonDataBean.getData().getContent());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
