/*
 * Sets up the push, analytics and sharing SDKs at startup. UMinit passes the keys to UMConfigure
 * and PlatformConfig, then initUpush gives PushAgent a message handler, a click handler and a
 * registration callback before registering. The handler field is created in initUpush and shared
 * with the custom-message callback, so it exists before any push can reach that callback.
 * Notification clicks pass the message's extra values to UmengPushUtils.getUrlValue, which turns
 * them into activity launches. Registration success and failure both send the UPDATE_STATUS_ACTION
 * broadcast.
 */
package com.velmevan.myz.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.app.MyApplication;
import com.velmevan.myz.push.MyNotificationService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.MsgConstant;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmInitConfig {
    /**
     * Main-looper handler, assigned in initUpush; dealWithCustomMessage posts to it, so it stays
     * null until initUpush has run.
     */
    private Handler handler;
    private static final String TAG = MyApplication.class.getName();

    /**
     * Steps run in order: UMConfigure.init, then the share platform keys, then initUpush. The push
     * agent is configured only after the common SDK has its app key.
     */
    public void UMinit(Context context){
        // app_key  channel  deviceType  app_secret
        UMConfigure.init( context, "YOUR_UMENG_APP_KEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.velmevan.myz.fileprovider");
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");

        // Turns off the analytics SDK's own capture of uncaught exceptions, so crashes go to
        // whatever default or app-installed handler is in place.
        MobclickAgent.setCatchUncaughtExceptions(false);

        initUpush(context);
    }

    private void initUpush(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Bound to the main looper so posted work runs on the UI thread, whatever thread the SDK
        // calls back on. It is set before setMessageHandler below hands out the callback that uses
        // it.
        handler = new Handler(context.getMainLooper());

        // Tells the SDK to look up notification resources in the app's own package.
        mPushAgent.setResourcePackageName(context.getPackageName());

        mPushAgent.setNotificationPlaySound(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);// 声音
        mPushAgent.setNotificationPlayLights(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);// 指示灯
        mPushAgent.setNotificationPlayVibrate(MsgConstant.NOTIFICATION_PLAY_SDK_ENABLE);// 震动

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                //调用super，会展示通知，不调用super，则不展示通知。
                super.dealWithNotificationMessage(context, uMessage);
            }

            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Tracking and the Toast are posted to the main-looper handler instead of running
                // directly on the callback thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //自定义消息的点击统计
                        UTrack.getInstance(context).trackMsgClick(msg);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id 1 builds the app's own RemoteViews layout from notification_view,
                // with title, text and both icons. Every other id goes to the SDK's layout.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        // getLargeIcon and getSmallIconId come from UmengMessageHandler. The small
                        // icon id is used twice: in the custom layout and as the status-bar icon.
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        // setAutoCancel(true) removes the notification once it is tapped.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //默认为0，若填写的builder_id并不存在，也使用默认。
                        return super.getNotification(context, msg);
                }
            }
        };

        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler(){
            @Override
            public void launchApp(Context context, UMessage msg) {
                // Collects only the extra values, in the map's iteration order. getUrlValue reads
                // index 0 as the detail id and index 1 as the target type, so the order the map
                // yields decides the result.
                List<String> values = new ArrayList<>();
                for(Map.Entry<String, String> entry : msg.extra.entrySet()){
                    String value = entry.getValue();
                    values.add(value);
                    LogUtils.e(entry);
                }
                UmengPushUtils.getUrlValue(values,context);
                // Runs after the navigation attempt, even when getUrlValue opened nothing.
                CommonUtils.noticeEvent(context,msg.text);
            }
            @Override
            public void openUrl(Context context, UMessage msg) {
                LogUtils.e("openUrl");
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                LogUtils.e("openActivity");
                super.openActivity(context, msg);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Unlike dealWithCustomMessage, this shows the Toast directly instead of posting
                // it to handler.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        });
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.i("device token: " + deviceToken);
                // Both outcomes send the same broadcast with no extras. Receivers learn that
                // registration finished, but not whether it succeeded or what the token is.
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.i("register failed: " + s + " " + s1);
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
        });
        // Push intents are delivered to MyNotificationService.
        mPushAgent.setPushIntentServiceClass(MyNotificationService.class);

        //初始化小米辅助推送
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false);

        //初始化华为辅助推送
        HuaWeiRegister.register(context.getApplicationContext());
    }
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

}
