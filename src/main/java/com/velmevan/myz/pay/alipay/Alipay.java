package com.velmevan.myz.pay.alipay;

import android.content.Context;

/**
 * 支付宝支付. No Alipay payment service is available here, so every payment reports an error.
 */
public class Alipay {
    private static final int ERROR_PAY = 2;
    private final AlipayResultCallBack mCallback;

    public Alipay(Context context, String orderInfo, AlipayResultCallBack callback) {
        mCallback = callback;
    }

    public void doPay() {
        mCallback.onError(ERROR_PAY);
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
