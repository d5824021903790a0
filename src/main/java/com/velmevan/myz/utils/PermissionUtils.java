/*
 * Requests runtime permissions through AndPermission, with RuntimeRationaleUtils as its rationale,
 * and reports only success to the caller. AndPermission then runs either the grant action or the
 * deny action. The deny action shows a toast and can open a dialog that leads to the system
 * settings.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;
import com.velmevan.myz.interfaces.RequestPermissionSuccess;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

import me.goldze.mvvmhabit.utils.RuntimeRationaleUtils;

public class PermissionUtils {

    /**
     * Asks for the permission groups; on grant the callback runs. With showSetting, permissions
     * denied for good lead to a dialog that opens the system settings.
     */
    public static void requestPermission(final Context context, final boolean showSetting,
                                         final RequestPermissionSuccess success, String[]... groups) {
        AndPermission.with(context)
                .runtime()
                .permission(groups)
                .rationale(new RuntimeRationaleUtils())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The granted list is not passed on; the callback only learns that the
                        // request was granted.
                        success.requestPermissionSuccess();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Every denial shows the toast, even when showSetting is false, and the
                        // success callback is not called.
                        ToastUtils.showShort("获取权限失败");
                        // Only permissions denied for good lead to the dialog, since asking again
                        // would not bring up the system prompt.
                        if (showSetting && AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            showSettingDialog(context, permissions);
                        }
                    }
                })
                .start();
    }

    private static void showSettingDialog(final Context context, List<String> permissions) {
        // The permissions are turned into readable names, one per line, and placed in the string
        // resource's message.
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        // The dialog cannot be cancelled, so the user must pick either settings or later.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the app's settings page; no result comes back here, so the caller
                        // has to ask again afterwards.
                        AndPermission.with(context).runtime().setting().start();
                    }
                })
                .setNegativeButton("稍后", null)
                .show();
    }
}
