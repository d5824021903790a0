/*
 * A single shared instance holds a weak link to one EditText. attachToEditText must run before
 * clicks have any effect. Each listener returned by getOnItemClickListener reads whichever
 * EditText is attached at click time, so re-attaching redirects the listeners already handed out.
 */
package com.velmevan.myz.utils.emotion;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * One click handler for every emotion page: a clicked emotion goes into the attached EditText at
 * the cursor, the delete item removes the character before it.
 */
public class GlobalOnItemClickManagerUtils {

    /**
     * Items whose text equals this symbol act as delete; any other item is inserted as text.
     */
    public static final String DELETE = "\u232B";
    private static GlobalOnItemClickManagerUtils sInstance;
    /**
     * Held weakly so a closed screen's EditText can be collected; clicks after that do nothing.
     */
    private WeakReference<EditText> mEditText;

    /**
     * One instance serves the whole app.
     */
    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GlobalOnItemClickManagerUtils();
        }
        return sInstance;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText == null ? null : new WeakReference<>(editText);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EditText editText = mEditText == null ? null : mEditText.get();
                if (editText == null) {
                    return;
                }
                String item = String.valueOf(parent.getItemAtPosition(position));
                if (DELETE.equals(item)) {
                    // A KEYCODE_DEL key event lets the EditText delete as a key press would, so
                    // selection and cursor handling stay its own.
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // getSelectionStart is -1 when there is no cursor; clamping it to 0 inserts at
                    // the start instead.
                    int start = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(start, item);
                }
            }
        };
    }
}
