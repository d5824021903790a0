/*
 * Draws the strings of a list in equal horizontal bands down the view and turns the height of a
 * touch into one of those indices. The highlighted index links touch handling and drawing:
 * onTouchEvent sets it and invalidates, and onDraw paints that entry blue.
 */
package com.velmevan.myz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index beside a list: touching a letter reports its index and text.
 */
public class SideBar extends View {

    private List<String> mData = new ArrayList<>();
    private ISideBarSelectCallBack mCallBack;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means nothing is highlighted; the index goes back to -1 when the finger lifts.
     */
    private int mSelected = -1;

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataResource(List<String> data) {
        mData = data;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        // Each entry gets an equal slice of the height: 260 px over 26 entries gives 10 px, so
        // entry 3 is centred at 35. Subtracting half of ascent plus descent puts the middle of the
        // text on that centre.
        float cell = (float) getHeight() / mData.size();
        for (int i = 0; i < mData.size(); i++) {
            mPaint.setColor(i == mSelected ? Color.BLUE : Color.GRAY);
            canvas.drawText(mData.get(i), getWidth() / 2f, cell * i + cell / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            // With no entries the touch is not consumed.
            return false;
        }
        // Scales the touch height to an index: y 125 in a 260 px view with 26 entries gives 12.
        // Touches above or below the view are clamped to the first or last entry.
        int index = (int) (event.getY() / getHeight() * mData.size());
        index = Math.max(0, Math.min(index, mData.size() - 1));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mSelected = -1;
        } else if (index != mSelected) {
            mSelected = index;
            if (mCallBack != null) {
                mCallBack.onSelectStr(index, mData.get(index));
            }
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }
}
