/*
 * Builder collects texts, colours, backgrounds, listeners and a cancel flag. Its show() passes the
 * builder to the private constructor, which inflates the layout, fills each part and shows the
 * dialog at once. Parts left without text are hidden, so a dialog may have no title, no message or
 * only one button. Each button's click closes the dialog first and then tells its listener which
 * side was pressed.
 */
package com.velmevan.myz.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmevan.myz.R;

/**
 * Dialog built through Builder, shown by Builder.show(): a title, a message and up to two
 * buttons. The left (negative) button calls back with which 0, the right (positive) with 1;
 * the dialog is closed before the callback runs.
 */
public class SweetsAlertDialog {

    /**
     * Assigned in the constructor before the buttons are set up, because their click handlers
     * dismiss and report this dialog.
     */
    private Dialog mDialog;

    public interface OnDialogClickListener {
        public void onClick(Dialog dialog, int which);
    }

    public static class Builder {

        private Context mContext;
        private String mTitle;
        private String mMessage;
        /**
         * Defaults to true; this one flag governs both the back key and touches outside the
         * dialog.
         */
        private boolean mCancelable = true;
        /**
         * Zero, the default, keeps the layout's own text colour (see setButton).
         */
        private int mLeftColor;
        private int mRightColor;
        /**
         * Zero keeps the layout's own background for the button.
         */
        private int mLeftRes;
        private int mRightRes;
        private String mNegativeText;
        private OnDialogClickListener mNegativeListener;
        private String mPositiveText;
        private OnDialogClickListener mPositiveListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /** Text colour (a colour value) of the left button. */
        public Builder setLeftColorResId(int color) {
            mLeftColor = color;
            return this;
        }

        /** Text colour (a colour value) of the right button. */
        public Builder setRightColorResId(int color) {
            mRightColor = color;
            return this;
        }

        public Builder setLeftRes(int drawableId) {
            mLeftRes = drawableId;
            return this;
        }

        public Builder setRightRes(int drawableId) {
            mRightRes = drawableId;
            return this;
        }

        public Builder setNegativeButton(String text, OnDialogClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnDialogClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        /**
         * There is no separate create step: each call builds and shows a new dialog.
         */
        public SweetsAlertDialog show() {
            return new SweetsAlertDialog(this);
        }
    }

    private SweetsAlertDialog(Builder builder) {
        View view = LayoutInflater.from(builder.mContext).inflate(R.layout.sweets_alert_dialog, null);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        TextView message = view.findViewById(R.id.tv_dialog_message);
        TextView left = view.findViewById(R.id.dialog_left_tv);
        TextView right = view.findViewById(R.id.dialog_right_tv);
        mDialog = new Dialog(builder.mContext, R.style.Sweet_Alert_Dialog);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.mCancelable);
        // With cancelable false, neither back nor an outside touch closes the dialog, so one of
        // the buttons has to.
        mDialog.setCanceledOnTouchOutside(builder.mCancelable);
        setText(title, builder.mTitle);
        setText(message, builder.mMessage);
        setButton(left, builder.mNegativeText, builder.mNegativeListener, 0, builder.mLeftColor, builder.mLeftRes);
        setButton(right, builder.mPositiveText, builder.mPositiveListener, 1, builder.mRightColor, builder.mRightRes);
        mDialog.show();
    }

    private static void setText(TextView view, String text) {
        // Null or empty text hides the view with GONE, so it takes no space; a builder with only
        // setPositiveButton shows just the right button.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    private void setButton(TextView button, String text, final OnDialogClickListener listener, final int which,
                           int color, int background) {
        setText(button, text);
        // Zero leaves the layout's text colour and background as they are.
        if (color != 0) {
            button.setTextColor(color);
        }
        if (background != 0) {
            button.setBackgroundResource(background);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the listener gets a dialog that is
                // already closing.
                mDialog.dismiss();
                if (listener != null) {
                    listener.onClick(mDialog, which);
                }
            }
        });
    }
}
