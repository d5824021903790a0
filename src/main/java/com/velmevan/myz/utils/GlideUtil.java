/*
 * Loads images into ImageViews through Glide with a chosen transform, and measures or empties
 * Glide's photo cache. All callers share one instance, and it keeps no state between calls.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideUtil {

    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageView imageView, Object model, boolean centerCrop) {
        // With empty options Glide picks its transform from the ImageView's own scaleType.
        RequestOptions options = centerCrop ? RequestOptions.centerCropTransform() : new RequestOptions();
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    /**
     * Forwards to loadCircleImage unchanged.
     */
    public void loadCircleIma(Context context, ImageView imageView, String url) {
        loadCircleImage(context, imageView, url);
    }

    public void loadCircleImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadCornerImage(Context context, ImageView imageView, String url) {
        // The radius is 6dp in pixels; at density 3.0 that is 6*3+0.5, truncated to 18.
        int radius = UnitUtil.dip2px(context, 6);
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    public void browserLoadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.fitCenterTransform()).into(imageView);
    }

    public void clearImageAllCache(final Context context) {
        // Glide allows clearMemory only on the main thread, so off it the memory cache is left
        // alone.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
        // clearDiskCache must not run on the main thread, so it gets its own thread and this
        // method returns before it ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
        try {
            // The photo cache files are also deleted right here on the caller's thread, alongside
            // the background clear.
            deleteFiles(Glide.getPhotoCacheDir(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCacheSize(Context context) {
        long size = folderSize(Glide.getPhotoCacheDir(context));
        // For example, 1536 bytes gives "1.50KB" and 3145728 gives "3.00MB"; String.format uses
        // the default locale, so the decimal mark can differ.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024f);
        }
        return String.format("%.2fMB", size / 1024f / 1024f);
    }

    /**
     * Sums file lengths recursively: a missing path counts 0, and a folder whose listFiles returns
     * null adds nothing.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    /**
     * Empties dir depth first so that each subfolder is empty before its own delete, because
     * File.delete fails on a non-empty folder; dir itself is kept.
     */
    private static void deleteFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    deleteFiles(f);
                }
                f.delete();
            }
        }
    }
}
