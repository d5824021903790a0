/*
 * Callback that answers a scroll request from two flags, one for refresh readiness and one for
 * load-more readiness.
 */
package com.velmevan.myz.utils;

public interface IsChildRequestScrollListener {
    boolean requestScroll(boolean readyGoRequestRefresh, boolean readyGoRequestMore);
}
