// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), not served: an ImageView that reports taps on the photo as fractions of it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * No pinch or double-tap zoom and no panning, unlike PhotoView; the image stays as the ImageView's
 * scale type draws it.
 */
public class PhotoView extends ImageView {
    private OnPhotoTapListener mPhotoTapListener;
    private final GestureDetector mDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mPhotoTapListener == null || getDrawable() == null) {
                    return false;
                }
                RectF rect = new RectF(getDrawable().getBounds());
                getImageMatrix().mapRect(rect);
                rect.offset(getPaddingLeft(), getPaddingTop());
                if (rect.contains(e.getX(), e.getY())) {
                    mPhotoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || mPhotoTapListener != null;
    }
}
