/*
 * A progress dialog that shows a custom inflated layout and does not show over a finishing
 * activity. The layout is inflated in the constructor and attached in onCreate, which runs on the
 * first show.
 */
package com.velmevan.myz.weight;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmevan.myz.R;

public class LSDLoadDialog extends ProgressDialog {

    private Context mContext;
    private View     dialogView;
    private TextView mTextView;

    public LSDLoadDialog(Context context) {
        super(context, R.style.dialog_style);

        this.mContext = context;
        dialogView = LayoutInflater.from(context).inflate(R.layout.api_custom_progress_dialog, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (dialogView != null) {
            setContentView(dialogView);

            mTextView = dialogView.findViewById(R.id.tip);
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        // The cast requires the context to be an Activity; skipping show while it finishes avoids
        // adding a window to a closing activity.
        if (!((Activity) mContext).isFinishing()) {
            super.show();
        }
    }
}
