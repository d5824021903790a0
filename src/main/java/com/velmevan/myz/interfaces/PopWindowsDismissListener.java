/*
 * Callback with one no-argument method, onDisMiss, for the implementer to handle.
 */
package com.velmevan.myz.interfaces;

public interface PopWindowsDismissListener {
    void onDisMiss();
}
