/*
 * Callbacks for init completion, a page release with a direction flag, and page selection.
 */
package com.velmevan.myz.interfaces;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
