/*
 * Writes a bitmap as a JPEG into a folder on external storage and asks the media scanner to index
 * it. It reports success with a toast and a true result.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class saveBitmap {
    public static boolean saveImageToGallery(Context context, Bitmap originBitmap) {

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mingyizhi";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the current time in milliseconds plus .jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isCompress;
            try {
                // Saves at JPEG quality 60. compress reports failure by returning false rather
                // than throwing, so its result is kept apart from the IOException path.
                isCompress = originBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                // The finally block closes the stream even when compress or flush throws.
                fos.close();
            }
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent whether or not compress succeeded; only the toast and the
            // true return depend on isCompress.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isCompress) {
                ToastUtils.showShort("图片保存成功");
                return true;
            }
            return false;
        } catch (IOException e) {
            // An IOException from opening, flushing or closing ends with false and no toast.
            e.printStackTrace();
        }
        return false;
    }
}
