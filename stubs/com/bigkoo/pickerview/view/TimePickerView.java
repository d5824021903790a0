// Stand-in for Android-PickerView 4.x TimePickerView (com.contrarywind:Android-PickerView), not served: year..second wheels shown in the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] FIRST = {1900, 1, 1, 0, 0, 0};
    private final TimePickerBuilder mBuilder;
    private final ViewGroup mDecorView;
    private final FrameLayout mRoot;
    private final WheelView[] mWheels = new WheelView[6];
    private boolean mKeyBackCancelable = true;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mDecorView = builder.decorView != null ? builder.decorView
                : (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
        mRoot = new FrameLayout(builder.context);
        mRoot.setBackgroundColor(builder.backgroundColor);
        View content = builder.layoutRes != 0 ? LayoutInflater.from(builder.context).inflate(builder.layoutRes, mRoot, false)
                : new LinearLayout(builder.context);
        content.setClickable(true);
        mRoot.addView(content);
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
        List<WheelView> found = new ArrayList<>();
        // Wheels in a custom layout are taken in view-tree order, and only when there are at least
        // six; the library finds them by their ids (year, month, day, hour, min, second).
        collectWheels(content, found);
        LinearLayout row = new LinearLayout(builder.context);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            WheelView wheel = found.size() >= 6 ? found.get(i) : new WheelView(builder.context);
            if (!builder.type[i]) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            if (found.size() < 6) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            // All wheels but the year wrap around here; the library leaves every wheel non-cyclic
            // unless the builder turns cycling on.
            wheel.setCyclic(i > 0);
            wheel.setTextSize(builder.textSize);
            wheel.setDividerType(builder.dividerType);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            if (builder.centerLabel) {
                wheel.setLabel(builder.labels[i]);
            }
            mWheels[i] = wheel;
            fill(i, i == 2 ? date.getActualMaximum(Calendar.DAY_OF_MONTH) : 0);
            wheel.setCurrentItem(date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - FIRST[i]);
        }
        if (row.getChildCount() > 0) {
            (content instanceof ViewGroup ? (ViewGroup) content : mRoot).addView(row);
        }
        OnItemSelectedListener monthChange = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mWheels[2] != null) {
                    int day = mWheels[2].getCurrentItem();
                    fill(2, selected().getActualMaximum(Calendar.DAY_OF_MONTH));
                    mWheels[2].setCurrentItem(day);
                }
            }
        };
        for (int i = 0; i < 2; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setOnItemSelectedListener(monthChange);
            }
        }
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.outSideCancelable) {
                    dismiss();
                }
            }
        });
        mRoot.setFocusableInTouchMode(true);
        mRoot.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mKeyBackCancelable) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void fill(int i, int days) {
        int last = i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? days : i == 3 ? 23 : 59;
        List<String> items = new ArrayList<>();
        for (int v = FIRST[i]; v <= last; v++) {
            items.add((i == 0 ? String.valueOf(v) : String.format("%02d", v)) + (mBuilder.centerLabel ? "" : mBuilder.labels[i]));
        }
        mWheels[i].setAdapter(new ArrayWheelAdapter<>(items));
    }

    private Calendar selected() {
        Calendar c = mBuilder.date != null ? (Calendar) mBuilder.date.clone() : Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null && i != 2) {
                c.set(FIELDS[i], mWheels[i].getCurrentItem() + FIRST[i] - (i == 1 ? 1 : 0));
            }
        }
        return c;
    }

    public void returnData() {
        Calendar c = selected();
        if (mWheels[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // The view argument is null here; the library passes the view that was clicked.
        mBuilder.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        mKeyBackCancelable = cancelable;
    }

    /**
     * withAnim is ignored and the picker appears at once; the library can animate it in.
     */
    public void show(boolean withAnim) {
        if (mRoot.getParent() == null) {
            mDecorView.addView(mRoot);
        }
        mRoot.requestFocus();
    }

    private void dismiss() {
        mDecorView.removeView(mRoot);
    }
}
