/*
 * Sends a delete-case request with the stored authorization and the given content. Code 200 runs
 * deleteSuccess.onSuccess, any other code shows the server message, and a failed request shows
 * 删除失败.
 */
package com.velmevan.myz.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.bean.MesBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DeleteSuccess;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action1;

public class DeleteCaseImageUtils {

    public static void deleteImage(String content, final DeleteSuccess deleteSuccess) {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .deleteCase(DataManager.getUserInfo().getAuthorization(), content)
                .compose(RxUtils.<MesBean>schedulersTransformer())
                .subscribe(new Action1<MesBean>() {
                    @Override
                    public void call(MesBean mesBean) {
                        // Only code 200 counts as deleted; deleteSuccess must be non-null by the
                        // time such a reply arrives.
                        if (mesBean.getCode() == 200) {
                            deleteSuccess.onSuccess();
                        } else {
                            ToastUtils.showShort(mesBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.showShort("删除失败");
                        throwable.printStackTrace();
                    }
                });
    }
}
