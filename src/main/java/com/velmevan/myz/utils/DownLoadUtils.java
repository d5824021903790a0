/*
 * Each constructor call starts one thread. That thread runs a blocking OkHttp GET, streams the
 * body into a file, and posts onStart, onProgress, onFinish or onFailure through a main-looper
 * Handler. The file name comes from the URL, so the same URL maps to the same file and a new
 * download overwrites it. Callbacks are queued in order: onStart comes first, and a run that ends
 * normally or with an Exception posts either onFinish or onFailure.
 */
package com.velmevan.myz.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.velmevan.myz.interfaces.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads url on a background thread as soon as it is made: into the cache folder when isCache,
 * else into the app's pictures folder. The listener is called on the main thread.
 */
public class DownLoadUtils {

    /**
     * One client shared by all instances, so its connection pool is reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public DownLoadUtils(Context context, final String url, boolean isCache, final DownloadListener listener) {
        File dir = isCache ? context.getCacheDir() : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files dir is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The name is the last path segment with any query cut off, prefixed by the absolute hash
        // of the whole URL. For example, a URL ending in "/b.jpg?x=1" gives "<hash>_b.jpg".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        final File file = new File(dir, Math.abs(url.hashCode()) + "_" + (query < 0 ? name : name.substring(0, query)));
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart();
                    }
                });
                try {
                    download(url, file, listener);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinish(file.getAbsolutePath());
                        }
                    });
                } catch (final Exception e) {
                    // Deletes the file at that path on any failure, including a file left by an
                    // earlier successful download of the same URL.
                    file.delete();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null message into "null" instead of passing
                            // null.
                            listener.onFailure(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    private void download(String url, File file, final DownloadListener listener) throws Exception {
        // try-with-resources closes the response, and its body with it, on every path.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx or bodiless reply throws before the file is opened; a 404, for example,
            // reports "HTTP 404".
            if (!response.isSuccessful() || body == null) {
                throw new Exception("HTTP " + response.code());
            }
            // contentLength is -1 when unknown, and progress then stays 0.
            long total = body.contentLength();
            long done = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Percent of bytes so far: 4096 of 16384 gives 25. The multiplication is done
                    // in long, so large sizes do not overflow int.
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the percent changes. With a known, correct length that gives
                    // at most 101 callbacks (0 to 100), not one per 8 KB read.
                    if (progress != last) {
                        last = progress;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(progress);
                            }
                        });
                    }
                }
            }
        }
    }

    private void post(Runnable runnable) {
        // Handler.post queues the Runnable on the main thread in call order.
        mHandler.post(runnable);
    }
}
