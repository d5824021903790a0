/*
 * Adds a global layout listener to the first child of the activity's content frame. When the
 * visible frame's bottom changes, it sets that child's height to the visible bottom or back to
 * MATCH_PARENT. assistActivity must run after setContentView, or the child is null.
 */
package com.velmevan.myz.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * adjustResize does not work for full-screen activities: this shrinks the content view to the
 * visible area while the soft keyboard is shown.
 */
public class AndroidBug5497Workaround {

    private final View mChild;
    private final FrameLayout.LayoutParams mParams;
    private int mLastHeight;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChild = content.getChildAt(0);
        mParams = (FrameLayout.LayoutParams) mChild.getLayoutParams();
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        // Uses r.bottom rather than r.height(), so the area above the visible frame is counted in
        // the new height.
        int visible = r.bottom;
        // Skips work when nothing changed, since requestLayout itself leads to another global
        // layout pass.
        if (visible != mLastHeight) {
            int full = mChild.getRootView().getHeight();
            // The keyboard counts as shown when it hides more than a quarter of the root. With
            // root 2000 and bottom 1200, 800 > 500, so the height becomes 1200. With bottom 1900,
            // only 100 is hidden, so the height goes back to MATCH_PARENT.
            mParams.height = full - visible > full / 4 ? visible : FrameLayout.LayoutParams.MATCH_PARENT;
            mChild.requestLayout();
            mLastHeight = visible;
        }
    }
}
