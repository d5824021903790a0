package com.velmevan.myz.base;

import android.content.Context;

import com.velmevan.myz.weight.LSDLoadDialog;

/**
 * Base of the view models: holds the screen's context, follows its lifecycle and shows the loading dialog.
 */
public class BaseViewModel {
    protected Context context;
    private LSDLoadDialog dialog;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new LSDLoadDialog(context);
        }
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
