/*
 * Lays out pages in a line and snaps scrolling to one whole page. It reports page events to a
 * listener: init complete when the first child attaches, page selected when scrolling stops, and
 * page released when a child detaches. Each scroll records its last delta so a release can report
 * its direction.
 */
package com.velmevan.myz.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmevan.myz.interfaces.OnViewPagerListener;

/**
 * A linear layout that snaps one page at a time and reports page changes like a ViewPager.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Snaps each fling to one page and finds the page that is centred when scrolling stops.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    /**
     * Optional; every callback checks it for null first.
     */
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Signed delta of the latest scroll step; its sign gives the direction of travel.
     */
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Fires when the child count is 1, which is true as the first page attaches.
                if (mOnViewPagerListener != null && getChildCount() == 1) {
                    mOnViewPagerListener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (mOnViewPagerListener != null) {
                    // A delta of 0 or more counts as forward, so the released page is reported
                    // with true.
                    mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Waits for the idle state, which comes after the snap has settled, so one selection is
        // reported per settled page.
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            View view = mSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // The flag is true only for the last adapter position, e.g. position 9 of 10.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before the scroll runs, so a detach caused by this scroll sees its direction.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
