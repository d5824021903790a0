/*
 * Builds and immediately shows a payment-success notice with optional message text and a close
 * icon. Builder.show() constructs the dialog, and the constructor inflates the layout, fills the
 * text in updateDialogUI, wires the close icon and shows the dialog.
 */
package com.velmevan.myz.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmevan.myz.R;

public class PaySuccessAlertDialog {

    private Dialog mDialog;

    private Context context;

    private CharSequence mTitle;

    private LinearLayout mPaySuccessLayout;

    private TextView mPaySuccessTv;

    private ImageView mCloseBtn;


    public interface OnDialogClickListener {
        public void onClick(Dialog dialog, int which);
    }

    public static class Builder {
        private Context mContext;

        private CharSequence mTitle;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The text is shown only when non-empty; null or empty text leaves the message view as the
         * layout defines it.
         */
        public Builder setTitle(CharSequence text) {
            mTitle = text;
            return this;
        }


        public PaySuccessAlertDialog show() {
            PaySuccessAlertDialog mCustomAlertDialog = new PaySuccessAlertDialog(this);
            return mCustomAlertDialog;
        }
    }

    public PaySuccessAlertDialog(Builder builder) {
        context = builder.mContext;
        mTitle = builder.mTitle;
        initView();
    }

    private void initView() {
        View mInitView = LayoutInflater.from(context).inflate(R.layout.pay_success_dialog, null);
        mPaySuccessLayout = mInitView.findViewById(R.id.pay_success_layout);
        mPaySuccessTv = mInitView.findViewById(R.id.pay_success_tv);
        mCloseBtn = mInitView.findViewById(R.id.close_btn);
        mDialog = new Dialog(context, R.style.Sweet_Alert_Dialog);
        mDialog.setContentView(mInitView);
        // Besides the close icon, an outside tap closes the notice, and nothing is reported to the
        // caller on close.
        mDialog.setCanceledOnTouchOutside(true);
        updateDialogUI();
        mDialog.show();

    }

    private void updateDialogUI() {

        if (hasNull(mTitle)) {
            mPaySuccessTv.setVisibility(View.VISIBLE);
            mPaySuccessTv.setText(mTitle);
        }

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }
    /**
     * Returns true for text that is non-null and non-empty, which is the condition for showing the
     * message.
     */
    public boolean hasNull(CharSequence charSequence) {
        boolean flag = !TextUtils.isEmpty(charSequence);
        return flag;
    }
}
