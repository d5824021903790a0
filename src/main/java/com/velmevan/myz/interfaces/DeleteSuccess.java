/*
 * Callback with a single no-argument method, onSuccess, for the implementer to handle.
 */
package com.velmevan.myz.interfaces;

public interface DeleteSuccess {
    void onSuccess();
}
