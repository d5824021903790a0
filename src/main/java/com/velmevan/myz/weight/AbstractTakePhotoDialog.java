/*
 * Wraps a bottom-aligned, full-width dialog with three choices. The camera and album choices close
 * the dialog and then call the subclass's takePhoto or takePicture, and cancel only closes it.
 * Subclasses supply the two actions, and callers show the dialog through showDialog.
 */
package com.velmevan.myz.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.velmevan.myz.R;

/**
 * Bottom dialog to pick a picture: takePhoto (camera), takePicture (album) or cancel.
 */
public abstract class AbstractTakePhotoDialog {

    private final Activity mActivity;
    private final Dialog mDialog;

    public AbstractTakePhotoDialog(Activity activity) {
        mActivity = activity;
        // Inflated with no parent; setContentView then attaches it to the dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_take_photo, null);
        mDialog = new Dialog(activity, R.style.Sweet_Alert_Dialog);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // The window is moved to the bottom and stretched to full width only when the dialog has
        // one.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.findViewById(R.id.take_photo_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                takePhoto();
            }
        });
        view.findViewById(R.id.take_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                takePicture();
            }
        });
        view.findViewById(R.id.take_photo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    public abstract void takePhoto();

    public abstract void takePicture();

    public void showDialog() {
        // No show is attempted while the activity is finishing.
        if (!mActivity.isFinishing()) {
            mDialog.show();
        }
    }
}
