// Stand-in for Android-PickerView 4.x WheelView (com.contrarywind:wheelview), not served: a drag-to-pick list wheel.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    /**
     * Rows are drawn flat here, five in view; the library's wheel draws its rows on a curve.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private DividerType mDividerType = DividerType.FILL;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mDividerColor = 0xFFD5D5D5;
    private int mGravity = Gravity.CENTER;
    private boolean mCyclic = true;
    private String mLabel;
    private int mCurrent;
    private int mDownItem;
    private float mDownY;
    private float mLastY;
    private float mOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
    }

    public enum DividerType {
        FILL, WRAP
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        mAdapter = adapter;
        mCurrent = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public int getCurrentItem() {
        return normalize(mCurrent);
    }

    public void setCurrentItem(int currentItem) {
        mCurrent = normalize(currentItem);
        invalidate();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return mCyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextSize(float size) {
        mPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mPaint.getTextSize() * 2.2f;
    }

    private String text(int index) {
        return String.valueOf(mAdapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float w = 0;
        for (int i = 0; i < count(); i++) {
            w = Math.max(w, mPaint.measureText(text(i)));
        }
        if (mLabel != null) {
            w += mPaint.measureText(mLabel);
        }
        setMeasuredDimension(resolveSize((int) w + getPaddingLeft() + getPaddingRight() + 20, widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float maxWidth = 0;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1 && count > 0; i++) {
            int index = mCurrent + i;
            if (mCyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = text(index) + (i == 0 && mLabel != null ? mLabel : "");
            float width = mPaint.measureText(text);
            maxWidth = Math.max(maxWidth, width);
            float x = mGravity == Gravity.LEFT ? getPaddingLeft()
                    : mGravity == Gravity.RIGHT ? getWidth() - getPaddingRight() - width : (getWidth() - width) / 2;
            float y = centerY + i * itemHeight + mOffset;
            mPaint.setColor(i == 0 ? mTextColorCenter : mTextColorOut);
            canvas.drawText(text, x, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
        mPaint.setColor(mDividerColor);
        float left = mDividerType == DividerType.WRAP ? (getWidth() - maxWidth) / 2 - 10 : 0;
        float right = getWidth() - left;
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, mPaint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownItem = mCurrent;
                mDownY = mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                while (mOffset > itemHeight / 2 && (mCyclic || mCurrent > 0)) {
                    mCurrent--;
                    mOffset -= itemHeight;
                }
                while (mOffset < -itemHeight / 2 && (mCyclic || mCurrent < count() - 1)) {
                    mCurrent++;
                    mOffset += itemHeight;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel snaps at once on release and has no fling; the library's wheel keeps
                // scrolling with inertia and animates to the nearest item.
                mOffset = 0;
                int tap = Math.abs(event.getY() - mDownY) < itemHeight / 4 ? Math.round((event.getY() - getHeight() / 2f) / itemHeight) : 0;
                mCurrent = normalize(mCurrent + tap);
                if (mCurrent != mDownItem && mListener != null) {
                    mListener.onItemSelected(mCurrent);
                }
                break;
        }
        invalidate();
        return true;
    }
}
