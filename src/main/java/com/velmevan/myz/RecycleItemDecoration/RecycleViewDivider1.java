package com.velmevan.myz.RecycleItemDecoration;

import android.content.Context;

/**
 * The home list's divider: the same drawing as RecycleViewDivider.
 */
public class RecycleViewDivider1 extends RecycleViewDivider {

    public RecycleViewDivider1(Context context, int orientation, int drawableId) {
        super(context, orientation, drawableId);
    }
}
