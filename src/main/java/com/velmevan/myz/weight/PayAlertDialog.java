/*
 * Builds and immediately shows a chooser with two payment-option buttons and a close icon.
 * Builder.show() hands the builder to the constructor, which copies the context and listener,
 * inflates the layout, wires the buttons in updateDialogUI and shows the dialog. Choosing an
 * option passes a short code to the listener and then closes the dialog.
 */
package com.velmevan.myz.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velmevan.myz.R;

public class PayAlertDialog {

    private Dialog mDialog;

    private Context context;

    private ImageView mCloseBtn;

    private LinearLayout mWechatPay;

    private LinearLayout mAliPay;

    private OnDialogClickListener mPaySelectClickListener;

    public interface OnDialogClickListener {
        public void onClick(Dialog dialog, String payType);
    }

    public static class Builder {
        private Context mContext;

        private boolean mHasCancleable = true;

        private OnDialogClickListener mPaySelectClickListener;

        public Builder(Context context) {
            mContext = context;
        }
        /**
         * Returns void, so it cannot be chained; it must be called before show(), as the
         * constructor copies the listener only once.
         */
        public void setPaySelectClickListener(OnDialogClickListener mPaySelectClickListener) {
            this.mPaySelectClickListener = mPaySelectClickListener;
        }



        public PayAlertDialog show() {
            PayAlertDialog mCustomAlertDialog = new PayAlertDialog(this);
            return mCustomAlertDialog;
        }
    }

    public PayAlertDialog(Builder builder) {
        context = builder.mContext;
        mPaySelectClickListener = builder.mPaySelectClickListener;
        initView();
    }

    private void initView() {
        View mInitView = LayoutInflater.from(context).inflate(R.layout.pay_alert_dialog, null);
        mCloseBtn = mInitView.findViewById(R.id.close_btn);
        mAliPay = mInitView.findViewById(R.id.ali_pay);
        mWechatPay = mInitView.findViewById(R.id.wechat_pay);
        mDialog = new Dialog(context, R.style.Sweet_Alert_Dialog);
        mDialog.setContentView(mInitView);
        // An outside tap or the close icon closes the dialog without calling the listener.
        mDialog.setCanceledOnTouchOutside(true);
        updateDialogUI();
        mDialog.show();

    }

    private void updateDialogUI() {

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives "wx" for this option and "ali" for the other, and must be
                // set before either option is tapped.
                mPaySelectClickListener.onClick(mDialog, "wx");
                mDialog.dismiss();
            }
        });

        mAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPaySelectClickListener.onClick(mDialog, "ali");
                mDialog.dismiss();
            }
        });

    }
}
