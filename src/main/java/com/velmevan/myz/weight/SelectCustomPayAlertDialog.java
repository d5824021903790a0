/*
 * Builds and immediately shows an amount dialog with three preset buttons and a custom-amount
 * field, then reports the chosen amount as a string to a caller-supplied listener. Builder
 * collects the context, title text, cancelable flag and listener, and Builder.show constructs the
 * dialog. The constructor inflates the layout, wires the click handlers and shows the dialog. A
 * click on a preset or on the custom slot goes through setBtnState, which restyles all four slots,
 * records the preset text in num and turns the custom field's focus and keyboard on or off. The
 * pay button reads the custom field first and falls back to num, while MoneyTextWatcher limits
 * what can be typed into that field.
 */
package com.velmevan.myz.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.R;

public class SelectCustomPayAlertDialog {

    private Context context;
    private CharSequence mTitleName;
    private OnDialogClickListener mPayDialogClickListener;

    private TextView mOneTv;
    private TextView mTwoTv;
    private TextView mThreeTv;
    private TextView mForTv;
    private EditText mCustomEdit;
    private TextView mName;
    private Dialog mDialog;
    private LinearLayout mCustomLayout;
    private TextView mPayBtn;
    private ImageView mCloseBtn;
    /**
     * Holds the raw text read from the custom field on each pay click.
     */
    private String money = null;

    /**
     * Amount handed to the listener: either a preset button's text or the custom value with 元
     * appended.
     */
    private String num = "";

    /**
     * Copies the builder's values and then builds and shows the dialog at once, so the listener
     * must already be set on the builder. The cancelable flag is applied after the dialog is
     * already showing.
     */
    public SelectCustomPayAlertDialog(Builder builder) {
        this.context = builder.mContext;
        this.num = builder.num;
        this.mTitleName = builder.name;
        this.mPayDialogClickListener = builder.mPayDialogClickListener;

        initView();
        mDialog.setCancelable(builder.mHasCancleable);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.select_pay_num_alert_dialog, null);
        mOneTv = view.findViewById(R.id.one);
        mTwoTv = view.findViewById(R.id.two);
        mThreeTv = view.findViewById(R.id.three);
        mForTv = view.findViewById(R.id.company);
        mName = view.findViewById(R.id.tv_name);
        mCustomEdit = view.findViewById(R.id.custom_edit);

        mCustomLayout = view.findViewById(R.id.for_layout);
        mPayBtn = view.findViewById(R.id.pay_btn);
        mCloseBtn = view.findViewById(R.id.close_btn);

        // The first preset is the default choice and replaces the num copied from the builder, so
        // paying without touching anything reports the first button's text.
        num = mOneTv.getText().toString();

        mDialog = new Dialog(context, R.style.Sweet_Alert_Dialog);
        mDialog.setContentView(view);
        // Dialog only closes on an outside touch while it is cancelable, so the builder's flag,
        // applied later in the constructor, can switch this off.
        mDialog.setCanceledOnTouchOutside(true);

        updateDialogUI();

        mDialog.show();

        // Attached once per dialog; every later change to the custom field passes through it,
        // including the watcher's own setText corrections and the clearing done in inputState.
        mCustomEdit.addTextChangedListener(new MoneyTextWatcher(mCustomEdit));
    }


    /**
     * Indexes 0 to 2 select the first, second or third preset and 3 selects the custom slot; any
     * other index changes nothing. Each case paints the chosen slot with the gradient and white
     * text and every other slot with the stroke background, so one slot looks selected at a time.
     */
    private void setBtnState(int index) {
        switch (index) {
            case 0:
                mOneTv.setBackgroundResource(R.drawable.shape_my_wallet_cash_btn_gradient);
                mOneTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                mTwoTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mTwoTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mThreeTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mThreeTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mCustomLayout.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                // Leaving the custom slot restores its label, while case 3 swaps it for the
                // currency unit shown beside the input.
                mForTv.setText("自定义");
                mForTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                num = mOneTv.getText().toString();

                inputState(mCustomEdit, false);

                break;
            case 1:
                mOneTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mOneTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mTwoTv.setBackgroundResource(R.drawable.shape_my_wallet_cash_btn_gradient);
                mTwoTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                mThreeTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mThreeTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mCustomLayout.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mForTv.setText("自定义");
                mForTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                num = mTwoTv.getText().toString();
                inputState(mCustomEdit, false);
                break;
            case 2:
                mOneTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mOneTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mTwoTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mTwoTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mThreeTv.setBackgroundResource(R.drawable.shape_my_wallet_cash_btn_gradient);
                mThreeTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                mCustomLayout.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mForTv.setText("自定义");
                mForTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                num = mThreeTv.getText().toString();
                inputState(mCustomEdit, false);
                break;
            // num is not changed here, so it keeps the last preset text until the pay button finds
            // non-empty custom input.
            case 3:
                mOneTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mOneTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mTwoTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mTwoTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mThreeTv.setBackgroundResource(R.drawable.shape_common_money_background_stroke);
                mThreeTv.setTextColor(ContextCompat.getColor(context, R.color.money_button_bg3));
                mCustomLayout.setBackgroundResource(R.drawable.shape_my_wallet_cash_btn_gradient);
                mForTv.setText("元");
                mForTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                inputState(mCustomEdit, true);
                break;
            default:
                break;
        }

    }

    /**
     * 输入框获取焦点并弹出键盘，或者失去焦点并隐藏键盘
     *
     * @param mEdit
     * @param isFocus
     */
    private void inputState(EditText mEdit, boolean isFocus) {
        //自定义可用可不可用
        if (isFocus) {
            if (mEdit != null) {
                mEdit.setFocusable(true);
                mEdit.setFocusableInTouchMode(true);
                mEdit.requestFocus();
            }
            //自动弹出键盘
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        } else {
            // Clearing the text is what lets a later pay click fall back to the preset in num,
            // because the pay handler checks the custom field first.
            if (mEdit != null) {
                mEdit.setFocusable(false);
                mEdit.setFocusableInTouchMode(false);
                mEdit.setText("");
            }
            //自动隐藏键盘
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
        }
    }

    /**
     * Runs once from initView, before the dialog is shown. It sets the title only when one was
     * given, otherwise the layout's own text stays, and it wires every click handler.
     */
    private void updateDialogUI() {
        // hasNull returns true for non-empty text, so this branch runs only when a title was
        // supplied.
        if (hasNull(mTitleName)) {
            mName.setText(mTitleName);
        }


        // The three preset listeners and the custom-slot listener map to setBtnState indexes 0, 1,
        // 2 and 3.
        mOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBtnState(0);
            }
        });

        mTwoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBtnState(1);
            }
        });

        mThreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBtnState(2);
            }
        });

        mCustomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBtnState(3);
            }
        });

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Custom input wins over the preset. For example, typing 12.5 sends "12.5元"; an empty
        // field after the second preset was picked sends that button's text; an empty field with
        // an empty num shows a toast instead.
        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果点击自定义 拿到输入框数据 判断有无正确必填
                money = mCustomEdit.getText().toString();
                if (!TextUtils.isEmpty(money)) {
                    // Because of the watcher, a lone dot arrives as "0.", which parses to zero and
                    // is rejected below. Text that Float.parseFloat cannot read throws
                    // NumberFormatException at this point.
                    float f = Float.parseFloat(money);
                    LogUtils.e(Float.compare(f,0));
                    int i = Float.compare(f,0);
                    // A zero or negative amount shows the invalid-amount toast, and only an amount
                    // above zero pays.
                    switch (i) {
                        case -1:
                            ToastUtils.showShort("请输入正确的打赏金额");
                            break;
                        case 0:
                            ToastUtils.showShort("请输入正确的打赏金额");
                            break;
                        case 1:
                            // num now holds the custom amount and unit, so a later pay click with
                            // an empty field resends this value.
                            num = money + "元";
                            // The dialog is not dismissed here; the listener receives it and
                            // decides whether to close it.
                            mPayDialogClickListener.onClick(mDialog, num);
                            inputState(mCustomEdit, false);
                            break;
                    }
                } else {
                    if (!TextUtils.isEmpty(num)) {
                        mPayDialogClickListener.onClick(mDialog, num);
                        inputState(mCustomEdit, false);
                    } else {
                        ToastUtils.showShort("请输入打赏金额");
                    }
                }
            }
        });
    }

    /**
     * Collects the settings and builds and shows the dialog in show(). setPayDialogClickListener
     * returns void, so it cannot be chained and has to be called before show(), because the dialog
     * copies the listener only once. Cancelable defaults to true.
     */
    public static class Builder {
        // 上下文
        private Context mContext;
        private CharSequence name;
        private OnDialogClickListener mPayDialogClickListener;
        private boolean mHasCancleable = true;
        private String num;


        public Builder(Context context) {
            this.mContext = context;
        }


        public SelectCustomPayAlertDialog.Builder setCancelable(boolean cancelable) {
            this.mHasCancleable = cancelable;
            return this;
        }

        public SelectCustomPayAlertDialog.Builder setText(CharSequence text) {
            this.name = text;
            return this;
        }


        public void setPayDialogClickListener(OnDialogClickListener payDialogClickListener) {
            this.mPayDialogClickListener = payDialogClickListener;
        }


        public SelectCustomPayAlertDialog show() {
            return new SelectCustomPayAlertDialog(this);
        }
    }

    /**
     * Receives the dialog and the chosen amount, which is either a preset button's text or the
     * custom value followed by 元.
     */
    public interface OnDialogClickListener {
        void onClick(Dialog dialog, String num);
    }

    /**
     * Returns true when the text is neither null nor empty, following TextUtils.isEmpty.
     */
    public boolean hasNull(CharSequence num) {
        if (!TextUtils.isEmpty(num)) {
            return true;
        }
        return false;
    }

    /**
     * All checks run in onTextChanged and correct the field through setText, which re-enters this
     * watcher with the corrected text. Each correction leaves text that passes every check, so the
     * re-entry stops after one round.
     */
    public class MoneyTextWatcher implements TextWatcher {
        private EditText editText;
        /* 小数点后的位数 */
        private int digits = 2;

        public MoneyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * Sets how many digits may follow the decimal point (default 2) and returns this for
         * chaining.
         */
        public MoneyTextWatcher setDigits(int digit) {
            this.digits = digit;
            return this;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 删除“.”后面超过限定位数的数据
            if (s.toString().contains(".")) {
                // Example: "3.456" with 2 digits gives 5 - 1 - 1 = 3 > 2, so it keeps the first 1
                // + 2 + 1 = 4 characters, "3.45", and puts the cursor at the end.
                if (s.length() - 1 - s.toString().indexOf(".") > digits) {

                    s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);

                    editText.setText(s);

                    editText.setSelection(s.length());

                }
            }

            //如果只输入了. 前面补0
            if (s.toString().trim().equals(".")) {
                // A lone dot becomes "0." with the cursor placed after the dot.
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            // Blocks leading zeros: "05" becomes "0" with the cursor after it, while "0.5" passes
            // because its second character is a dot. s was reassigned above, so this check sees
            // any text already corrected.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
        }
    }


}
