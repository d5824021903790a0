/*
 * Callback that receives an int position when onAddPicClick is invoked.
 */
package com.velmevan.myz.interfaces;

public interface AddPicClickListener {
    void onAddPicClick(int position);
}
