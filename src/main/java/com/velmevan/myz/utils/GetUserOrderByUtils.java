/*
 * Asks the server whether the signed-in user has an order for one piece of content, and passes the
 * order and free flags to a GetUserOrderBy callback. The request carries the authorization and
 * user id from DataManager, and the reply is handled in an Rx subscription.
 */
package com.velmevan.myz.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.bean.CommonDataBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.GetUserOrderBy;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action1;

/**
 * Order check before paid content opens: type "1" video, "2" article, "3" live. The callback gets
 * the order flag (0 = not bought) and the free flag (0 = paid content); nothing is called back
 * when the check fails.
 */
public class GetUserOrderByUtils {

    public static void getUserOrder(Context context, String id, String type, final GetUserOrderBy getUserOrderBy) {
        // type must be numeric text, because Integer.parseInt runs while the request is built; for
        // example "video" throws NumberFormatException to the caller and sends nothing.
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .getUserOrder(DataManager.getUserInfo().getAuthorization(), id,
                        DataManager.getUserInfo().getUserId(), Integer.parseInt(type))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Action1<CommonDataBean>() {
                    @Override
                    public void call(CommonDataBean bean) {
                        // Both checks are needed, since a 200 reply with null data would throw on
                        // getOrderBy; such a reply falls to the toast branch instead.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            getUserOrderBy.isOrderBy(bean.getData().getOrderBy(), bean.getData().getIsFree());
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport and parse errors only show a fixed toast and log the stack
                        // trace.
                        ToastUtils.showShort("请求超时，请重新加载");
                        throwable.printStackTrace();
                    }
                });
    }
}
