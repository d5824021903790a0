/*
 * Inflates dialog_common once in the constructor and keeps its three text views for later setText
 * and setButtonColor calls. Subclasses supply sureClick. The sure button does not close the dialog
 * on its own, so sureClick has to call dismissDialog when the dialog should close. The Activity is
 * kept for colour lookup and for the finishing check in showDialog.
 */
package com.velmevan.myz.view;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmevan.myz.R;

/**
 * A message with a sure and a cancel button; sure calls sureClick, cancel closes the dialog.
 */
public abstract class AbstractCommonDialog {

    private final Activity mActivity;
    private final Dialog mDialog;
    private final TextView mMessage;
    private final TextView mSure;
    private final TextView mCancel;

    public AbstractCommonDialog(Activity activity) {
        mActivity = activity;
        // The null root leaves the view unattached, because Dialog.setContentView attaches it.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null);
        mMessage = view.findViewById(R.id.common_dialog_message);
        mSure = view.findViewById(R.id.common_dialog_sure);
        mCancel = view.findViewById(R.id.common_dialog_cancel);
        mDialog = new Dialog(activity, R.style.Sweet_Alert_Dialog);
        mDialog.setContentView(view);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureClick();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public abstract void sureClick();

    /**
     * Plain text setters that work before or after showDialog.
     */
    public void setText(String message, String sure, String cancel) {
        mMessage.setText(message);
        mSure.setText(sure);
        mCancel.setText(cancel);
    }

    /** Colour resources of the sure and the cancel button text. */
    public void setButtonColor(int sureColorId, int cancelColorId) {
        mSure.setTextColor(ContextCompat.getColor(mActivity, sureColorId));
        mCancel.setTextColor(ContextCompat.getColor(mActivity, cancelColorId));
    }

    public void showDialog() {
        // Showing a dialog for a finishing Activity can fail with BadTokenException, so such calls
        // do nothing.
        if (!mActivity.isFinishing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        // Calling this while the dialog is hidden does nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
