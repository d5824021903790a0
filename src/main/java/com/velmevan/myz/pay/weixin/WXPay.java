package com.velmevan.myz.pay.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付. No WeChat payment service is available here, so every payment reports an error:
 * NO_OR_LOW_WX without WeChat, ERROR_PAY otherwise.
 */
public class WXPay {
    private static final int NO_OR_LOW_WX = 1;
    private static final int ERROR_PAY = 2;
    private static WXPay sInstance;
    private final IWXAPI mWXApi;

    public WXPay(Context context, String appId) {
        mWXApi = WXAPIFactory.createWXAPI(context, null);
        mWXApi.registerApp(appId);
        sInstance = this;
    }

    public static WXPay getInstance() {
        return sInstance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        callback.onError(mWXApi.isWXAppInstalled() ? ERROR_PAY : NO_OR_LOW_WX);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
