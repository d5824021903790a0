/*
 * Activity that receives WeChat callbacks, mostly payment results. On each launch or new intent it
 * fetches the Umeng WeChat handler, initialises it with the WeChat platform config, and hands the
 * intent to the WeChat API with this activity as listener, so results arrive in onResp or onReq.
 * onResp reads the purchase kind from the payment's extData, then either posts RxBus events or
 * closes and reopens screens. Every callback ends by finishing the activity.
 */
package com.velmevan.myz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.pay.weixin.WXPay;
import com.velmevan.myz.ui.activity.ArticleDetailsActivity;
import com.velmevan.myz.ui.activity.BuyLiteraryWorksActivity;
import com.velmevan.myz.ui.activity.stream.VideoDetailActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public final static String LIVE_NEW = "LIVE_NEW";//新直播
    public final static String LIVE = "LIVE";//直播
    public final static String ARTICLE = "article";//文章
    public final static String VIDEO = "video";//课程
    public final static String OPEN_CLASS = "OPEN_CLASS";//公开课
    private final String TAG = WXCallbackActivity.class.getSimpleName();
    /**
     * Set in onCreate and fetched again in onNewIntent; handleIntent needs it non-null, while
     * onReq checks for null.
     */
    protected UMWXHandler mWxHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SLog.I("WXCallbackActivity onCreate");
        mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        SLog.I("WXCallbackActivity mWxHandler：" + mWxHandler);
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(getIntent());
    }

    protected void handleIntent(Intent intent) {
        // Passing this as the event handler routes the parsed WeChat result to onResp or onReq
        // below.
        mWxHandler.getWXApi().handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SLog.I("WXCallbackActivity onNewIntent");
        // Replaces the stored intent so later getIntent calls see the new result, not the one from
        // launch.
        setIntent(intent);
        mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(intent);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        SLog.I("WXCallbackActivity 分发回调");
        SLog.I(baseResp.getType() + "---5");
        SLog.I(WXPay.getInstance() + "---");
        // type 5: payment response
        if (baseResp.getType() == 5) {
            SLog.I("onPayFinish,errCode=" + baseResp.errCode);
            if (baseResp.errCode == 0) {
                // The cast is only made after the type check above has matched a payment response.
                PayResp response = (PayResp) baseResp;
                String data = response.extData;
                ToastUtils.showShort("支付成功");
                if (!StringUtils.isEmpty(data)) {
                    // extData holds the purchase kind, optionally followed by a comma and an id:
                    // "article,42" gives ["article", "42"] and opens article 42. A kind that
                    // matches no case does nothing here but still finishes below.
                    String[] split = data.split(",");
                    switch (split[0]) {
                        case LIVE_NEW://新直播
                            // The live and open-class cases only post string events; subscribers
                            // refresh their data and close the purchase page.
                            RxBus.getDefault().post("LiveDetailActivity.update_data");
                            RxBus.getDefault().post("BuyLiteraryWorksActivity.finish_page");
                            finish();
                            break;
                        case LIVE://直播
                            RxBus.getDefault().post("StreamingBaseActivity.update_data");
                            RxBus.getDefault().post("BuyLiteraryWorksActivity.finish_page");
                            finish();
                            break;
                        case OPEN_CLASS://公开课
                            RxBus.getDefault().post("class_update_data");
                            RxBus.getDefault().post("BuyLiteraryWorksActivity.finish_page");
                            finish();
                            break;
                        case ARTICLE://文章
                            // Article and video purchases close the purchase screen through its
                            // static instance field instead of an event.
                            BuyLiteraryWorksActivity.instance.finish();
                            // Without an id, the purchase screen is closed and no detail page is
                            // opened.
                            if (split.length > 1) {
                                startActivity(new Intent(WXPayEntryActivity.this, ArticleDetailsActivity.class).putExtra("details_id", split[1]));
                            }
                            finish();
                            break;
                        case VIDEO://课程
                            BuyLiteraryWorksActivity.instance.finish();
                            // Closes the current video page, then reopens it for the paid item
                            // with order_by 1 and isfree 0.
                            VideoDetailActivity.instance.finish();
                            if (split.length > 1) {
                                startActivity(new Intent(WXPayEntryActivity.this, VideoDetailActivity.class).putExtra("details_id", split[1]).putExtra("order_by", 1).putExtra("isfree", 0));
                            }
                            finish();
                            break;
                    }
                }
            } else if (baseResp.errCode == -1) {
                // -1 is an error and -2 a user cancel; any other nonzero code shows no toast.
                ToastUtils.showShort("支付失败，请稍后再试");
            } else if (baseResp.errCode == -2) {
                ToastUtils.showShort("支付取消");
            }
        }
        // Runs for every response, including non-payment types and failed payments.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (mWxHandler != null) {
                // Requests go to the Umeng WeChat event handler, but only once a handler has been
                // fetched.
                mWxHandler.getWXEventHandler().onReq(baseReq);
        }
        finish();
    }

}
