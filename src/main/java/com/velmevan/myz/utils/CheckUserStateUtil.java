/*
 * Refreshes the stored user from the server. It sends the current authorization and user id with
 * "1". On code 200 it copies authorization, user id, `isActual`, token, main, location and
 * professional into the stored user bean and saves it. Errors only print a stack trace.
 */
package com.velmevan.myz.utils;

import com.blankj.utilcode.util.LogUtils;
import com.velmevan.myz.bean.CheckUserStateBean;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action1;

public class CheckUserStateUtil {

    public void onCheckUp() {
        // The request is not bound to a lifecycle, so its callback can run after the calling
        // screen has closed.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .checkUser(DataManager.getUserInfo().getAuthorization(),
                        DataManager.getUserInfo().getUserId(),"1")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Action1<CheckUserStateBean>() {
                               @Override
                               public void call(CheckUserStateBean checkUpDateBean) {
                                   if (checkUpDateBean.getCode() == 200) {
                                       // Edits the bean returned by `getUserInfo` and then saves
                                       // it, so fields not copied here keep their previous values.
                                       LoginBean.DataBean.UserBean infoBean = DataManager.getUserInfo();
                                       infoBean.setAuthorization(checkUpDateBean.getData().getAuthorization());
                                       infoBean.setUserId(checkUpDateBean.getData().getUser().getUserId());
                                       infoBean.setIsActual(checkUpDateBean.getData().getUser().getIsActual());
                                       infoBean.setToken(checkUpDateBean.getData().getUser().getToken());
                                       infoBean.setMain(checkUpDateBean.getData().getUser().getMain());
                                       infoBean.setLocation(checkUpDateBean.getData().getUser().getLocation());
                                       infoBean.setProfessional(checkUpDateBean.getData().getUser().getProfessional());
                                       DataManager.saveUserInfo(infoBean);
                                       // Logs the refreshed user id at error level.
                                       LogUtils.e(infoBean.getUserId());
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                               }
                           }
                );
    }

}
