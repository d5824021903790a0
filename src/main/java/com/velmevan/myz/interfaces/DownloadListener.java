/*
 * Callback set for start, integer progress, finished path and failure message.
 */
package com.velmevan.myz.interfaces;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(String path);

    void onFailure(String error);
}
