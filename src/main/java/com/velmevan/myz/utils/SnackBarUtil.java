/*
 * Shows a short Snackbar on view v with its own look cleared and a title-and-tip layout inflated
 * into it. Elevation, background and padding are removed and the bar is moved to the top, so only
 * the inflated layout is visible.
 */
package com.velmevan.myz.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velmevan.myz.R;

/**
 * 自定义SnackBar
 */
public class SnackBarUtil {

    public static void show(Activity context, View v, String title, String tip) {

        // The message is empty because the text comes from the added layout, not from the Snackbar
        // itself.
        Snackbar snackbar = Snackbar.make(v, "", Snackbar.LENGTH_SHORT);
        Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        if (Build.VERSION.SDK_INT >= 21) {
            snackbar.getView().setElevation(0);
        }
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        snackbar.getView().setPadding(0, 0, 0, 0);//去掉padding
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pins the bar to the top at full width instead of the default bottom position.
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        snackBarLayout.setLayoutParams(lp);

        View snackbarView = LayoutInflater.from(context).inflate(R.layout.snack_bar_layout, null);

        TextView snac_bar_title = snackbarView.findViewById(R.id.snacl_bar_title);
        TextView snac_bar_tip = snackbarView.findViewById(R.id.snacl_bar_tip);

        snac_bar_title.setText(title);
        snac_bar_tip.setText(tip);

        snackBarLayout.addView(snackbarView);

        snackbar.show();
    }
}
