/*
 * Builder-style setters store the title, message and button texts in fields, and onCreate copies
 * them into the views from dialog_custom. onCreate runs on the first show, so the setters must be
 * called before show; later calls do not reach the views. Neither button dismisses the dialog, so
 * the listener decides. Back press and outside touches are disabled, so a listener that dismisses
 * is the only way to close it.
 */
package com.velmevan.myz.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velmevan.myz.R;

/**
 * A dialog with a title, a scrolling message and a negative and a positive button.
 */
public class CustomDialog extends Dialog {

    private String mTitle;
    private String mMessage;
    private String mNegtive;
    private String mPositive;
    private OnClickBottomListener mOnClickBottomListener;

    /**
     * Receives the button clicks; the dialog stays open unless the listener dismisses it.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public CustomDialog(Context context) {
        super(context, R.style.Sweet_Alert_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) findViewById(R.id.custom_dialog_title)).setText(mTitle);
        ((TextView) findViewById(R.id.custom_dialog_message)).setText(mMessage);
        TextView negtive = findViewById(R.id.custom_dialog_negtive);
        TextView positive = findViewById(R.id.custom_dialog_positive);
        // A null text shows as an empty button.
        negtive.setText(mNegtive);
        positive.setText(mPositive);
        negtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the dialog show without a listener, and the buttons then do
                // nothing.
                if (mOnClickBottomListener != null) {
                    mOnClickBottomListener.onNegtiveClick();
                }
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickBottomListener != null) {
                    mOnClickBottomListener.onPositiveClick();
                }
            }
        });
    }

    /**
     * Overloads Dialog.setTitle(CharSequence): a String argument picks this method, which only
     * stores the text for onCreate instead of setting the window title.
     */
    public CustomDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CustomDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public CustomDialog setNegtive(String negtive) {
        mNegtive = negtive;
        return this;
    }

    public CustomDialog setPositive(String positive) {
        mPositive = positive;
        return this;
    }

    /**
     * Can be set after show, because the click handlers read the field at click time.
     */
    public CustomDialog setOnClickBottomListener(OnClickBottomListener listener) {
        mOnClickBottomListener = listener;
        return this;
    }
}
