// Stand-in for DanmakuFlameMaster's DanmakuView: keeps the prepared/started/paused state and its
// clock, and draws each added item's text scrolling right to left.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private static final long SHOW_MILLIS = 3800;
    private static final long FRAME_MILLIS = 40;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    /**
     * Only prepared() is ever called on it in this stub; DanmakuFlameMaster also reports timer
     * updates, shown items and the end of drawing through it.
     */
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private IDanmakus danmakus;
    private boolean prepared, started, paused;
    private long resumedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing in this stub, unlike DanmakuFlameMaster, which draws the frame rate on the
     * view.
     */
    public void showFPS(boolean show) {
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        danmakus = parser.getDanmakus();
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (callback != null) {
                    callback.prepared();
                }
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        timer.currMillisecond = 0;
        resumedAt = SystemClock.uptimeMillis();
        started = true;
        paused = false;
        invalidate();
    }

    public void restart() {
        start();
    }

    public void pause() {
        timer.currMillisecond = getCurrentTime();
        paused = true;
    }

    public void resume() {
        if (paused) {
            resumedAt = SystemClock.uptimeMillis();
            paused = false;
            invalidate();
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = started = paused = false;
        danmakus = null;
        timer.currMillisecond = 0;
        invalidate();
    }

    public long getCurrentTime() {
        if (!started || paused) {
            return timer.currMillisecond;
        }
        return timer.currMillisecond + SystemClock.uptimeMillis() - resumedAt;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (danmakus != null) {
            danmakus.addItem(item);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started || danmakus == null) {
            return;
        }
        long now = getCurrentTime();
        long duration = (long) (SHOW_MILLIS * config.scrollSpeedFactor);
        boolean showing = false;
        for (BaseDanmaku item : danmakus.getItems()) {
            long elapsed = now - item.getTime();
            if (item.text == null || elapsed < 0 || elapsed > duration) {
                continue;
            }
            paint.setTextSize(item.textSize * config.scaleTextSize);
            paint.setColor(item.textColor);
            paint.setShadowLayer(2, 1, 1, item.textShadowColor);
            String text = item.text.toString();
            float width = paint.measureText(text);
            float x = getWidth() - (getWidth() + width) * elapsed / duration;
            // Every item goes on the same top line, so items shown at once overlap;
            // DanmakuFlameMaster spreads scrolling items over separate lines.
            canvas.drawText(text, x, item.padding + paint.getTextSize(), paint);
            showing = true;
        }
        if (!paused && (showing || now < latestTime())) {
            postInvalidateDelayed(FRAME_MILLIS);
        }
    }

    private long latestTime() {
        long latest = 0;
        for (BaseDanmaku item : danmakus.getItems()) {
            latest = Math.max(latest, item.getTime());
        }
        return latest;
    }
}
