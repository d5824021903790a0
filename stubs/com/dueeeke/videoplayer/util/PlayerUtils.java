// Stand-in for DKPlayer's PlayerUtils.
package com.dueeeke.videoplayer.util;

import android.content.Context;
import android.util.TypedValue;

public class PlayerUtils {
    public static int sp2px(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
