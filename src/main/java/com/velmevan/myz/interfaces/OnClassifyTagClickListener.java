/*
 * Callback that receives a tag name string through OnTagClickListener.
 */
package com.velmevan.myz.interfaces;

public interface OnClassifyTagClickListener {
    void OnTagClickListener(String tagName);
}
