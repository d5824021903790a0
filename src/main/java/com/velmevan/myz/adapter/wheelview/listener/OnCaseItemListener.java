/*
 * Callback given a chosen item's text and its id.
 */
package com.velmevan.myz.adapter.wheelview.listener;

public interface OnCaseItemListener {
    void OnItemListener(String content, int id);
}
