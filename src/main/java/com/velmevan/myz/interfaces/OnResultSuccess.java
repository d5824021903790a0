/*
 * Callback with one no-argument method, onSuccess, matching DeleteSuccess in shape.
 */
package com.velmevan.myz.interfaces;

public interface OnResultSuccess {
    void onSuccess();
}
