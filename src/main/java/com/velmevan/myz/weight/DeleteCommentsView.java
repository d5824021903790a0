/*
 * A full-width popup offering delete and cancel for a comment, reporting the choice through the
 * mDeleteResult callback. The constructor inflates the view, wires both buttons and dims the host
 * activity window to half opacity at once. The dismiss listener restores full opacity and hides
 * the soft keyboard, so each way of closing undoes the dimming.
 */
package com.velmevan.myz.weight;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmevan.myz.R;

public class DeleteCommentsView extends PopupWindow {
    private Activity mContext;
    private mDeleteResult deleteResult;

    public DeleteCommentsView(Activity mContext) {
        this.mContext = mContext;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        View view = mInflater.inflate(R.layout.view_delete_comments, null);
        TextView deleteView = view.findViewById(R.id.delete);
        TextView cancelView = view.findViewById(R.id.cancel);
        // Delete reports 0 and cancel reports 1; setDeleteResult must be called before either
        // button is tapped, and the callback runs before the popup is dismissed.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteResult.mResult(0);
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteResult.mResult(1);
                dismiss();
            }
        });
        // Being outside-touchable and focusable lets an outside tap or back close the popup, which
        // still runs the dismiss listener.
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        setBackgroundAlpha(0.5f);
        this.setAnimationStyle(R.style.PopAnimationStyle);
        this.setOnDismissListener(new dismiss());
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    class dismiss implements OnDismissListener {
        @Override
        public void onDismiss() {
            mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            setBackgroundAlpha(1f);
        }
    }

    public interface mDeleteResult {
        void mResult(int type);
    }

    public mDeleteResult getDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(mDeleteResult deleteResult) {
        this.deleteResult = deleteResult;
    }
}
