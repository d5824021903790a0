/*
 * Reports one view or click to the server, sending type, id and bannerId as given along with the
 * stored authorization. The callback fires only when the server answers with code 200. onView is
 * an instance method, so callers create an object first.
 */
package com.velmevan.myz.utils;

import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.OnResultSuccess;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action1;

/**
 * Counts a view or click (system/view.do): type 1 banner, 2 advert, 3 bottom navigation.
 */
public class SystemViewUtil {

    public void onView(String type, String id, String bannerId, final OnResultSuccess onResultSuccess) {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .systemView(DataManager.getUserInfo().getAuthorization(), type, id, bannerId)
                .compose(RxUtils.<CommonDataBean>schedulersTransformer())
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean bean) {
                        // Other codes produce no toast and no callback, so onSuccess is the only
                        // signal the caller gets.
                        if (bean.getCode() == 200) {
                            onResultSuccess.onSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged, and the callback is not called.
                        throwable.printStackTrace();
                    }
                });
    }
}
