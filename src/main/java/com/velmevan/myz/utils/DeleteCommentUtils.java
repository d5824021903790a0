/*
 * Two delete requests, one for a typed comment and one for a theme comment, share a single
 * subscribe step. Code 200 calls deleteSuccess.onSuccess, any other code shows the server message,
 * and a failure shows 删除失败. Both send the stored authorization.
 */
package com.velmevan.myz.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.interfaces.DeleteSuccess;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

import rx.Observable;
import rx.functions.Action1;

public class DeleteCommentUtils {

    /** type: "1" video, "2" article, "3" product comment. */
    public static void deleteComment(Context context, String type, String commentatorId, String id, DeleteSuccess deleteSuccess) {
        subscribe(RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .deleteComment(DataManager.getUserInfo().getAuthorization(), type, commentatorId, id), deleteSuccess);
    }

    /**
     * A theme comment is deleted by its comment id alone, without a type or commentator id.
     */
    public static void deleteThemeComment(Context context, String commentId, DeleteSuccess deleteSuccess) {
        subscribe(RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class)
                .deleteThemeComment(DataManager.getUserInfo().getAuthorization(), commentId), deleteSuccess);
    }

    /**
     * Shared by both requests so their success and error handling stay identical. Only the code
     * and message of the BaseResponse are read.
     */
    private static void subscribe(Observable<BaseResponse> observable, final DeleteSuccess deleteSuccess) {
        observable.compose(RxUtils.<BaseResponse>schedulersTransformer())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse response) {
                        // 200 is the success code, as in DeleteCaseImageUtils.
                        if (response.getCode() == 200) {
                            deleteSuccess.onSuccess();
                        } else {
                            ToastUtils.showShort(response.getMessage());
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
