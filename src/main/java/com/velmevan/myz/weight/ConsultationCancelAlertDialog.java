/*
 * Builds and immediately shows a titled confirmation dialog with one positive text button and a
 * close icon. The nested Builder only collects values. Its show() passes the builder to the
 * constructor, which copies the values, inflates the layout and applies cancelability. It then
 * fills the views in updateDialogUI and calls Dialog.show, so the dialog is on screen as soon as
 * the object exists. Builder changes made afterwards do not reach that dialog.
 */
package com.velmevan.myz.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmevan.myz.R;

public class ConsultationCancelAlertDialog {

    private Dialog mDialog;

    private Context context;

    private int titleIds;

    private String title;

    private TextView mContentTitle;

    private TextView mRightTxt;

    private ImageView mCloseBtn;

    private boolean hasCancle;

    private CharSequence mPositiveButtonText;

    private OnDialogClickListener mPositiveButtonListener;

    /**
     * Callback for the positive button; the only call passes which as 1, together with the dialog
     * being closed.
     */
    public interface OnDialogClickListener {
        public void onClick(Dialog dialog, int which);
    }

    public static class Builder {

        private Context mContext;

        private int mTitleResId;

        private String mTitle;

        /**
         * Defaults to true, so back and outside taps close the dialog unless setCancelable(false)
         * is called.
         */
        private boolean mHasCancleable = true;

        private CharSequence mPositiveButtonText;

        private OnDialogClickListener mPositiveButtonListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Both title setters may be used together; a non-empty string wins, because updateDialogUI
         * applies the resource id first and the string second.
         */
        public Builder setTitle(int resId) {
            mTitleResId = resId;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setCancelable(boolean hasCancleable) {
            mHasCancleable = hasCancleable;
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveBtnText,
                                         OnDialogClickListener listener) {
            mPositiveButtonText = positiveBtnText;
            mPositiveButtonListener = listener;
            return this;
        }

        /**
         * Creates the dialog, and the constructor's call to initView() puts it on screen before
         * this returns.
         */
        public ConsultationCancelAlertDialog show() {
            ConsultationCancelAlertDialog mCustomAlertDialog = new ConsultationCancelAlertDialog(this);
            return mCustomAlertDialog;
        }
    }

    public ConsultationCancelAlertDialog(Builder builder) {
        context = builder.mContext;
        titleIds = builder.mTitleResId;
        title = builder.mTitle;
        hasCancle = builder.mHasCancleable;
        mPositiveButtonText = builder.mPositiveButtonText;
        mPositiveButtonListener = builder.mPositiveButtonListener;
        initView();
    }

    private void initView() {
        View mInitView = LayoutInflater.from(context).inflate(R.layout.consultation_cancel_alert_dialog, null);
        mContentTitle = mInitView.findViewById(R.id.tv_dialog_title);
        mRightTxt = mInitView.findViewById(R.id.dialog_cancel_tv);
        mCloseBtn = mInitView.findViewById(R.id.close_btn);
        mDialog = new Dialog(context, R.style.Sweet_Alert_Dialog);
        mDialog.setContentView(mInitView);
        // When cancelable, tapping outside closes the dialog without calling the positive listener.
        mDialog.setCancelable(hasCancle);
        mDialog.setCanceledOnTouchOutside(hasCancle);
        updateDialogUI();
        mDialog.show();
    }

    private void updateDialogUI() {

        // A resource id of 0 means setTitle(int) was not used, so the title view keeps its layout
        // visibility.
        if (this.titleIds != 0) {
            mContentTitle.setVisibility(View.VISIBLE);
            mContentTitle.setText(titleIds);
        }

        // hasNull returns true only for non-empty text, so a resource title combined with
        // setTitle("") keeps showing the resource text.
        if (hasNull(title)) {
            mContentTitle.setVisibility(View.VISIBLE);
            mContentTitle.setText(title);
        }

        // Without non-empty positive text the button is neither shown nor wired, so the positive
        // listener is never called.
        if (hasNull(mPositiveButtonText)) {
            mRightTxt.setVisibility(View.VISIBLE);
            mRightTxt.setText(mPositiveButtonText);
            mRightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    // The listener runs after dismiss() has already been requested, so it receives
                    // a dialog that is closing.
                    mPositiveButtonListener.onClick(mDialog, 1);
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });

        }

        // The close icon dismisses without calling the positive listener, like an outside tap when
        // cancelable.
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * Returns true when the text is neither null nor zero-length, per TextUtils.isEmpty;
     * whitespace-only text counts as present.
     */
    public boolean hasNull(CharSequence charSequence) {
        boolean flag = !TextUtils.isEmpty(charSequence);
        return flag;
    }
}
