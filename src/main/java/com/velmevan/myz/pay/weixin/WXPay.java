package com.velmevan.myz.pay.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付: hands the server's prepay fields to WeChat as a pay request. WeChat answers in
 * wxapi.WXPayEntryActivity; here only a request that can't be sent is reported, to the callback:
 * ERROR_PAY_PARAM for missing fields, NO_OR_LOW_WX without WeChat, ERROR_PAY otherwise.
 */
public class WXPay {
    private static final int NO_OR_LOW_WX = 1;
    private static final int ERROR_PAY_PARAM = 2;
    private static final int ERROR_PAY = 3;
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
        PayReq req = new PayReq();
        try {
            JSONObject param = new JSONObject(payParam);
            req.appId = param.getString("appid");
            req.partnerId = param.getString("partnerid");
            req.prepayId = param.getString("prepayid");
            req.packageValue = param.getString("package");
            req.nonceStr = param.getString("noncestr");
            req.timeStamp = param.getString("timestamp");
            req.sign = param.getString("sign");
        } catch (JSONException e) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        if (!req.checkArgs()) {
            callback.onError(ERROR_PAY_PARAM);
        } else if (!mWXApi.sendReq(req)) {
            callback.onError(mWXApi.isWXAppInstalled() ? ERROR_PAY : NO_OR_LOW_WX);
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
