package com.velmevan.myz.utils.oss;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stands in for the Aliyun OSS upload (an outside service): the file is stored under the app's
 * files folder at oss/<type>/<objectKey>, and onSuccess gets the file URL prefix that callers put
 * before the object key. Type 0 head image, 1 certificate, 2 case image.
 */
public class OssManager {

    private static final OssManager INSTANCE = new OssManager();
    private static final String[] FOLDERS = {"head", "certificate", "case"};
    private File mRoot;

    public interface OssProgressCallBack {
        void onSuccess(String url);

        void onFail();
    }

    public static OssManager getInstance() {
        return INSTANCE;
    }

    public static String getStrDate() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    public void init(Context context) {
        mRoot = new File(context.getApplicationContext().getFilesDir(), "oss");
    }

    public void upload(String localPath, String objectKey, int type, OssProgressCallBack callBack) {
        if (mRoot == null || type < 0 || type >= FOLDERS.length) {
            callBack.onFail();
            return;
        }
        File folder = new File(mRoot, FOLDERS[type]);
        File target = new File(folder, objectKey);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(localPath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onFail();
            return;
        }
        callBack.onSuccess("file://" + folder.getAbsolutePath() + "/");
    }
}
