/*
 * Callback with one no-argument method, requestPermissionSuccess, for the implementer to handle.
 */
package com.velmevan.myz.interfaces;

public interface RequestPermissionSuccess {
    void requestPermissionSuccess();
}
