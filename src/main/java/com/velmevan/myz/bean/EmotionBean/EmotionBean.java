package com.velmevan.myz.bean.EmotionBean;

import android.graphics.drawable.Drawable;

/**
 * Public mutable fields with no accessors. Defaults are null flag, null icon and isSelected false.
 */
public class EmotionBean {
    // emotion flag
    public String flag = null;
    // display icon
    public Drawable icon = null;
    // is alreay selected
    public boolean isSelected = false;
}
