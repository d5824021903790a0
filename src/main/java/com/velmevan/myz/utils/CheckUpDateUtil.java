/*
 * Checks the server for a newer app version and drives a download through AllenVersionChecker.
 * `onCheckUp` requests version data and compares the server's `version_number` with the installed
 * version code. Only when the server is ahead does it call `sendRequest`. That method builds the
 * dialog data and notification, optionally marks the update as forced, and runs the download on
 * the held activity. `getVersionCode` is a separate lookup by package name.
 */
package com.velmevan.myz.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.bean.CheckUpDateBean;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;

import me.goldze.mvvmhabit.utils.RxUtils;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 检查版本升级相关
 */

public class CheckUpDateUtil {

    /**
     * The activity is used for lifecycle binding, string resources, running the download and
     * finishing on a forced update.
     */
    private Activity mContext;

    public CheckUpDateUtil(Activity context) {
        this.mContext = context;
    }

    public void onCheckUp() {
        RetrofitClient.getInstance(RetrofitClient.BASE_URL)
                .create(ApiService.class)
                .checkUpdate("0")       // 目前设置为0
                .compose(RxUtils.bindToLifecycle(mContext))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new Action1<CheckUpDateBean>() {
                               @Override
                               public void call(CheckUpDateBean checkUpDateBean) {
                                   if (checkUpDateBean.getCode() == 200) {
                                       // For example, installed code 12 and server code 13 start
                                       // the update flow; equal or lower server codes do nothing.
                                       if (AppUtils.getAppVersionCode() < checkUpDateBean.getData().getVersion_number()) {
                                           sendRequest(checkUpDateBean);
                                       }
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

    private void sendRequest(CheckUpDateBean checkUpDateBean) {
        DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(
                crateUIData(checkUpDateBean));
        // Any non-zero `force_update` registers `forceUpdate`, which finishes the held activity,
        // as the library's force-update listener.
        if (checkUpDateBean.getData().getForce_update() != 0) {
            builder.setForceUpdateListener(this::forceUpdate);
        }
        builder.setShowNotification(true); // 下载时显示通知
        builder.setNotificationBuilder(createCustomNotification()); // 自定义notification
        builder.setShowDownloadingDialog(true);  // 下载时显示进度对话框
        // Download failures show no dialog; only the cancel listener gives feedback.
        builder.setShowDownloadFailDialog(false); // 下载失败时不显示对话框
        builder.setOnCancelListener(() -> ToastUtils.showShort("更新取消")); // 设置下载的时候点击对话框取消回调
        // Must run after all builder settings, since `executeMission` starts the task with the
        // configuration gathered so far.
        builder.executeMission(mContext); // 执行下载任务
    }

    private void forceUpdate() {
        mContext.finish();
    }


    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_myz_launcher)
                .setTicker("明医智")
                .setContentTitle("版本更新")
                .setContentText(mContext.getString(R.string.custom_content_text));
    }

    /**
     * The dialog title is fixed, while the download URL and content text come straight from the
     * server response.
     */
    private UIData crateUIData(CheckUpDateBean checkUpDateBean) {
        UIData uiData = UIData.create();
        uiData.setTitle("版本更新");
        uiData.setDownloadUrl(checkUpDateBean.getData().getUrl());
        uiData.setContent(checkUpDateBean.getData().getUpdate_content());
        return uiData;
    }


    /**
     * Returns the `versionCode` of any installed package, or 0 when the package is not found.
     */
    public int getVersionCode(String packageName) {
        try {
            PackageInfo manager = mContext.getPackageManager().getPackageInfo(packageName, 0);
            return manager.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装时返回0
        }
        return 0;
    }

}
