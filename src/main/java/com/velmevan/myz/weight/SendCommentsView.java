/*
 * Shows a full-width text-entry popup that asks for the keyboard when it is built and passes the
 * typed text to a `resultStr` callback. A `TextWatcher` copies every edit of the field into `pl`.
 * The send button hides the keyboard, hands `pl` to the callback only when it is non-empty, and
 * then dismisses. The constructor dims the host activity window to half alpha right away, before
 * any show call. The `dismiss` listener restores full alpha and forces the activity's soft input
 * hidden. Callers must register the callback through `setResultStr` before a non-empty send can
 * happen.
 */
package com.velmevan.myz.weight;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velmevan.myz.R;

public class SendCommentsView extends PopupWindow {
    /**
     * Latest text of the field, refreshed after every edit, including text set through
     * `setEditText`; it stays null until the first change.
     */
    private String pl;
    public EditText mEditText;
    private TextView mSendView;
    private Activity mContext;

    /**
     * Must be called before the user sends non-empty text, because the send click calls
     * `mResultStr` without a null check.
     */
    public void setResultStr(resultStr mResultStr) {
        this.mResultStr = mResultStr;
    }

    private resultStr mResultStr;

    public SendCommentsView(final Activity act) {
        this.mContext = act;
        //加载布局
        View view = LayoutInflater.from(act).inflate(R.layout.view_send_comments, null);
        mEditText = view.findViewById(R.id.send_comments_edit);
        //设置EditText获取焦点
        if (mEditText.requestFocus()) {
            //打开软键盘
            inputState(mEditText, true);

        } else {
            // When the field refuses focus, it is made unfocusable and its text is cleared instead
            // of opening the keyboard.
            inputState(mEditText, false);
        }

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeping `pl` in sync here lets the send click read the text without querying the
                // `EditText`.
                pl = editable.toString();
                Log.e("111","弹窗输入   "+pl);

            }
        });
        mSendView = view.findViewById(R.id.send_comments_btn);
        mSendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                }
                Log.e("111","弹窗输入文字   "+pl);
                // `TextUtils.isEmpty` is true for both null and "", so an untouched or cleared
                // field closes the popup without calling back.
                if (!TextUtils.isEmpty(pl)) {
                    mResultStr.mResult(pl);
                }
                dismiss();

            }
        });
        setOutsideTouchable(true);//设置外部可触摸
        setContentView(view);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // The popup must be focusable so that the `EditText` inside it can take keyboard input.
        setFocusable(true);//设置pop可获取焦点
        // This dims the whole activity window as soon as the popup is constructed, not when it is
        // shown; the value stays at 0.5 until the `dismiss` listener sets it back to 1.
        setBackgroundAlpha(0.5f);
        setAnimationStyle(R.style.PopAnimationStyle);
        setOnDismissListener(new dismiss());


    }

    //弹出软键盘的condition状态  true  弹出  false 隐藏
    private void inputState(final EditText editText, boolean condition) {
        // When `condition` is true, the field is made focusable and the keyboard is toggled; when
        // false, the field loses focusability, its text is cleared and the keyboard is hidden.
        if (condition) {
            //弹出
            if (editText != null) {

                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
            InputMethodManager inputMethodManager =
                    (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (null != inputMethodManager) {
                // toggleSoftInput flips the keyboard rather than only showing it. The send click
                // hides the keyboard on its own and does not call this.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }

        } else {
            //隐藏
            if (editText != null) {

                // Clearing the text also fires `afterTextChanged`, so `pl` becomes "".
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setText("");
            }
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }

    }

    /**
     * Runs on every close path, including outside touches and the send click, and undoes the
     * dimming applied in the constructor.
     */
    class dismiss implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            //始终隐藏软键盘
            mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            //这里取消暗屏
            setBackgroundAlpha(1f);
        }
    }

    //pop 外围透明度
    public void setBackgroundAlpha(float bgAlpha)
    {
        // These are the attributes of the activity's window rather than the popup's, so `alpha`
        // fades everything behind the popup; 1 is opaque.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 设置输入框默认数据
     * @param pl
     */
    public void setEditText(String pl){
        // `setText` triggers `afterTextChanged`, so prefilled text lands in `pl` and is sent even
        // if the user never edits it.
        mEditText.setText(pl);
    }


    //回调接口

    public interface resultStr {
        /**
         * Receives only non-empty text.
         */
        void mResult(String pl);
    }

}
