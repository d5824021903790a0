/*
 * Fills the area below a wavy top edge down to the bottom of the view. The three ratios place the
 * wave, and every setter redraws. Nothing is drawn until setShowWave(true) has been called and the
 * view has a width, which also keeps x / w from dividing by zero.
 */
package com.velmevan.myz.weight.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A water wave: its level, amplitude and horizontal shift are ratios of the view size, set by
 * WaveHelper's animators.
 */
public class WaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mShowWave;
    private float mWaveShiftRatio;
    private float mWaterLevelRatio = 0.5f;
    private float mAmplitudeRatio = 0.05f;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#4D2196F3"));
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        mWaveShiftRatio = ratio;
        invalidate();
    }

    public void setWaterLevelRatio(float ratio) {
        mWaterLevelRatio = ratio;
        invalidate();
    }

    public void setAmplitudeRatio(float ratio) {
        mAmplitudeRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShowWave || getWidth() == 0) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // The level is measured from the top: ratio 0.5 in a 200 px view gives y 100, and ratio 1
        // reaches the top edge.
        float level = h * (1 - mWaterLevelRatio);
        // The default 0.05 of 200 px gives waves 10 px above and below the level.
        float amplitude = h * mAmplitudeRatio;
        mPath.reset();
        mPath.moveTo(0, h);
        // Sampled every 4 px; when the width is not a multiple of 4, the closing line to the
        // bottom-right corner covers the last short step.
        for (int x = 0; x <= w; x += 4) {
            // x / w runs through one full sine period across the width; a shift of 0.25 moves the
            // wave by a quarter of the width.
            double angle = 2 * Math.PI * ((double) x / w + mWaveShiftRatio);
            mPath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        mPath.lineTo(w, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
