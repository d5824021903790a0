/*
 * Built by with(), then the bind and set calls, then build(). The handlers set up by the bind
 * calls read the panel view and the edit box only when they fire, so setEmotionView and
 * bindToEditText must come before the user can touch anything. build() fixes the window's soft
 * input mode and hides the keyboard. After that, showing the panel always hides the keyboard
 * first, and hiding the panel from the button or the edit box brings the keyboard back.
 */
package com.velmevan.myz.weight.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches between the soft keyboard and the emotion panel: the emotion button toggles the panel,
 * touching the edit box brings the keyboard back, and back closes an open panel.
 */
public class EmotionKeyboard {

    private Activity mActivity;
    private InputMethodManager mInputManager;
    private View mEmotionLayout;
    private EditText mEditText;
    private View mContentView;

    public static EmotionKeyboard with(Activity activity) {
        EmotionKeyboard keyboard = new EmotionKeyboard();
        keyboard.mActivity = activity;
        keyboard.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard;
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        // Focus is taken at once so that the keyboard, when it shows, types into this box.
        mEditText.requestFocus();
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the lift of a touch counts, and only while the panel is on screen;
                // returning false lets the edit box still receive the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout.isShown()) {
                    hideEmotionLayout(true);
                }
                return false;
            }
        });
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmotionLayout.isShown()) {
                    hideEmotionLayout(true);
                } else {
                    showEmotionLayout();
                }
            }
        });
        return this;
    }

    public EmotionKeyboard build() {
        // The mode keeps the keyboard from opening on its own when the window gains focus, and
        // resizes the window around the keyboard when it does open.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        return this;
    }

    /** Closes an open emotion panel; true when it did, so the back press is used up. */
    public boolean interceptBackPress() {
        if (mEmotionLayout.isShown()) {
            // false: the keyboard stays down when back closes the panel.
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    private void showEmotionLayout() {
        hideSoftInput();
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        mEmotionLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            mEditText.requestFocus();
            mInputManager.showSoftInput(mEditText, 0);
        }
    }

    private void hideSoftInput() {
        // Uses the window token of the edit box when one is bound, else that of the content view;
        // with neither bound, nothing is hidden.
        View view = mEditText != null ? mEditText : mContentView;
        if (view != null) {
            mInputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
