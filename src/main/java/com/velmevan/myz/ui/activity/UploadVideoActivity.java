/*
 * Scans a QR code with the camera and confirms a login with the scanned value. The view model's
 * openCamera command calls startQrCode, which first asks for camera permission when it is missing;
 * once permission is granted, the request repeats through onRequestPermissionsResult. A successful
 * scan from CaptureActivity stores its text in scanResult and opens a confirmation dialog whose
 * confirm button calls load. load sends the authorization and scanResult to getZxing behind a
 * loading dialog; a 200 reply closes the dialog and the activity.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.bean.MesBean;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityUploadVideoBinding;
import com.velmevan.myz.http.ApiService;
import com.velmevan.myz.http.RetrofitClient;
import com.velmevan.myz.ui.viewmodel.UploadVideoViewModel;
import com.velmevan.myz.view.AbstractCommonDialog;
import com.velmevan.myz.weight.LSDLoadDialog;
import com.velmevan.myz.zxing.activity.CaptureActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtil;

import rx.functions.Action0;
import rx.functions.Action1;

public class UploadVideoActivity extends BaseActivity<ActivityUploadVideoBinding, UploadVideoViewModel> {
    /**
     * Created on each successful scan; load dismisses it on success, so load depends on
     * onActivityResult having set it.
     */
    private AbstractCommonDialog abstractCommonDialog;

    /**
     * Request codes that tell the scanner result apart from the permission callback; the two
     * values must differ.
     */
    public static final int REQ_QR_CODE = 11002;
    public static final int REQ_PERM_CAMERA = 11003;

    /**
     * Last scanned text, written in onActivityResult and sent by load.
     */
    private String scanResult;
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setLeftBackFinish(this);
        binding.titleView.setTitleContent("上传视频");

        // Set after super.initData, so this command replaces the view model's openCamera action
        // with startQrCode.
        binding.getViewModel().openCamera = new BindingCommand<>(new Action0() {
            @Override
            public void call() {
                startQrCode();
            }
        });
    }

    private void startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // No scan starts here; onRequestPermissionsResult calls startQrCode again if the user
            // grants the permission.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQ_PERM_CAMERA);
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scanner's result returns to onActivityResult under REQ_QR_CODE.
        startActivityForResult(intent, REQ_QR_CODE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_upload_video;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 1;
    }

    @Override
    public UploadVideoViewModel initViewModel() {
        return new UploadVideoViewModel(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or any other request is ignored, and with RESULT_OK the result intent
        // is read without a null check.
        if (requestCode == REQ_QR_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            scanResult = bundle.getString(INTENT_EXTRA_KEY_QR_SCAN);
            abstractCommonDialog = new AbstractCommonDialog(UploadVideoActivity.this) {
                @Override
                public void sureClick() {
                    load();
                }
            };
            abstractCommonDialog.setText("扫码成功，是否需要登录?", "确定", "取消");
            abstractCommonDialog.showDialog();
            // The button colors are applied after the dialog is shown.
            abstractCommonDialog.setButtonColor(R.color.line_color, R.color.blue);
        }
    }

    private void load() {
        // A null or empty authorization is sent as "".
        String auth = DataManager.getUserInfo().getAuthorization();
        if (TextUtils.isEmpty(auth)) {
            auth = "";
        }
        // A new loading dialog is made for each call; it is shown on subscribe and dismissed in
        // both handlers only if it is still showing.
        LSDLoadDialog lsdLoadDialog = new LSDLoadDialog(UploadVideoActivity.this);
        RetrofitClient.getInstance(RetrofitClient.BASE_URL).create(ApiService.class).getZxing(auth, scanResult)
                .compose(RxUtils.bindToLifecycle(UploadVideoActivity.this))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        lsdLoadDialog.show();
                    }
                }).subscribe(new Action1<MesBean>() {
            @Override
            public void call(MesBean commonDataBean) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // Code 200 closes the confirmation dialog and finishes the screen; code 400 shows
                // the expired-code toast and leaves the screen open; any other code shows the
                // server's message.
                if (commonDataBean.getCode() == 200) {
                    abstractCommonDialog.dismissDialog();
                    finish();
                } else if (commonDataBean.getCode() == 400) {
                    ToastUtils.showShort("二维码已超时");
                } else {
                    ToastUtil.showShort(commonDataBean.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (lsdLoadDialog.isShowing()) {
                    lsdLoadDialog.dismiss();
                }
                // Every failure shows the same long toast asking the user to check the QR code.
                ToastUtils.showLong("获取登录信息失败,请确认二维码是否有误");
                throwable.printStackTrace();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_PERM_CAMERA) {
            // An empty result array, as for an interrupted request, counts as denial, and a denial
            // shows a toast pointing the user to the permission settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQrCode();
            } else {
                Toast.makeText(UploadVideoActivity.this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }
}
