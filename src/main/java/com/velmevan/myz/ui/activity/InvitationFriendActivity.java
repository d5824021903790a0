/*
 * Shows an invitation screen with a QR code for a registration link built from the stored user's
 * mobile number and login name, and shows the mobile number as the invite code. initData creates
 * the 600x600 bitmap, sets the title, and installs two commands on the view model. SaveOnClick
 * writes the bitmap to the device's image store once storage write permission is granted, and
 * ShareOnClick opens a share panel for the same link. onRequestPermissionsResult sends the user to
 * this app's settings page when that permission is refused.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.velmevan.myz.R;
import com.velmevan.myz.base.BaseActivity;
import com.velmevan.myz.data.DataManager;
import com.velmevan.myz.databinding.ActivityInvitationFriendBinding;
import com.velmevan.myz.ui.viewmodel.InvitationFriendViewModel;
import com.velmevan.myz.utils.QRCodeUtil;
import com.velmevan.myz.utils.ShareUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rx.functions.Action0;

public class InvitationFriendActivity extends BaseActivity<ActivityInvitationFriendBinding, InvitationFriendViewModel> {

    /**
     * Built once in initData and reused by the save command, so the saved image is the one shown
     * on screen.
     */
    private Bitmap bitmap;

    @Override
    public int initContentView() {
        return R.layout.activity_invitation_friend;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The share command below builds the same link separately, so both strings must be changed
        // together to stay identical.
        bitmap = QRCodeUtil.createQRCodeBitmap("http://www.share-portal.example/appshare/regist.html?inviteCode=" + DataManager.getUserInfo().getUserMobile() + "&username=" + DataManager.getUserInfo().getLoginName(), 600, 600);
        binding.ivEwm.setImageBitmap(bitmap);
        binding.tvInviteCode.setText("我的邀请码: " + DataManager.getUserInfo().getUserMobile());
        binding.titleView.setTitleContent("邀请好友");
        binding.titleView.setTitleViewBack(true);
        binding.titleView.setBackFinish(this);
        // Replaces the view model's SaveOnClick field with a command that closes over this
        // activity and its bitmap; it runs after super.initData.
        binding.getViewModel().SaveOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                // Runtime permission checks apply from API 23; on older versions the check is
                // skipped.
                if (Build.VERSION.SDK_INT >= 23) {
                    String mPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    if (ContextCompat.checkSelfPermission(InvitationFriendActivity.this, mPermission) != PackageManager.PERMISSION_GRANTED) {
                        // Requests the permission and returns without saving.
                        // onRequestPermissionsResult does not save, so the user has to tap again
                        // after granting.
                        ActivityCompat.requestPermissions(InvitationFriendActivity.this, new String[]{mPermission}, 200);
                        return;
                    }
                }
                // insertImage returns the new image's URI as a string, or null on failure, and
                // that choice picks the toast text.
                String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "邀请好友", null);
                Toast.makeText(InvitationFriendActivity.this, saved != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
            }
        });

        binding.getViewModel().ShareOnClick = new BindingCommand(new Action0() {
            @Override
            public void call() {
                new ShareUtils(InvitationFriendActivity.this)
                        .setTitle("明医智")
                        .setShareUrl("http://www.share-portal.example/appshare/regist.html?inviteCode=" + DataManager.getUserInfo().getUserMobile() + "&username=" + DataManager.getUserInfo().getLoginName())
                        .setThumb(R.mipmap.ic_myz_launcher)
                        .setParentView(binding.mParentLayout)
                        .setDescription("明医智面向全国所有的眼科医生和眼科医疗领域的从业人员，提供专业知识服务。内容涵盖临床病例讨论、指南学习、技术应用、手术视频分享、住院医规培、专业基础知识等方面，既汇集行业顶尖专家大师的经验智慧，也为各成长阶段的医生们提供交流、切磋的沟通平台，展示医生们的专业风采和敬业精神")
                        .show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (requestCode == 200) {
                // Only a refusal is handled. An empty results array or a granted permission falls
                // through and does nothing.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(InvitationFriendActivity.this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    // Opens this app's details page in system settings through a "package:" URI,
                    // so the user can grant the permission there.
                    startActivityForResult(intent, 200);
                    return;
                }
            }
        }
    }

    @Override
    public InvitationFriendViewModel initViewModel() {
        return new InvitationFriendViewModel(InvitationFriendActivity.this);
    }
}
