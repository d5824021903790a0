/*
 * Loads the list of secondary subject sections via `getCaseListData` with an empty second
 * argument. On code 200 it saves the returned plate list through `DataManager`. Errors show a
 * toast. Unlike the rate check, this request is not bound to any lifecycle.
 */
package com.velmevan.myz.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.bean.CaseTitleDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

public class CheckSubMajorDetailsUtils {

    /**
     * 获取二级科目信息
     */
    public void onCheck() {
        String authorization = DataManager.getUserInfo().getAuthorization() ;
        final String auth ;
        // A null authorization becomes "", so the request always gets a non-null header value; a
        // non-empty value passes through unchanged.
        if (TextUtils.isEmpty(authorization)){
            authorization = "";
            auth = authorization;
        }else {
            auth = authorization;
        }
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .getCaseListData(auth,"")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Action1<CaseTitleDataBean>() {
                               @Override
                               public void call(CaseTitleDataBean momentDataBean) {
                                   if (momentDataBean.getCode() == 200) {
                                       DataManager.saveSubMajorDetails(momentDataBean.getData().getPlateList());
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Every error, not only a timeout, shows this timeout message.
                                   ToastUtils.showShort("请求超时，请重新加载");
                                   throwable.printStackTrace();
                               }
                           }
                );
    }
}
