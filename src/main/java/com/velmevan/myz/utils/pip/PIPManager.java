/*
 * Holds what the float window needs: the player, the overlay frame, whether it is shown, and the
 * screen class, id and feed used to reopen. Callers set actClass, id and feed before
 * startFloatWindow. stopFloatWindow detaches the player from the frame. pause, resume and reset
 * act only while the window is hidden, so a shown window keeps playing and keeps its reopen data.
 */
package com.velmevan.myz.utils.pip;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.velmevan.myz.app.MyApplication;

/**
 * Keeps the one "pip" player that outlives the video screen, and its small window: an overlay
 * window over other apps that holds the player. While it is shown the player keeps playing when the
 * screen stops; a tap on it opens the screen that opened it again (actClass, id, feed).
 */
public class PIPManager {

    private static PIPManager sInstance;
    private final VideoView mVideoView;
    private final FrameLayout mFloatView;
    private boolean mIsShowing;
    private Class<?> mActClass;
    private String mId;
    private String mFeed;

    private PIPManager() {
        mVideoView = new VideoView(MyApplication.getInstance());
        // Registered under the tag "pip" so other code can look this player up through
        // VideoViewManager.
        VideoViewManager.instance().add(mVideoView, "pip");
        // the whole window is one button: touches go to it, not to the player inside
        mFloatView = new FrameLayout(MyApplication.getInstance()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return true;
            }
        };
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed;
        // mActClass must be set before a tap, because the Intent needs a target class.
        mFloatView.setOnClickListener(v -> MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), mActClass)
                .putExtra("details_id", mId).putExtra("speed", mFeed).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    public static synchronized PIPManager getInstance() {
        if (sInstance == null) {
            sInstance = new PIPManager();
        }
        return sInstance;
    }

    public boolean isStartFloatWindow() {
        return mIsShowing;
    }

    public void startFloatWindow() {
        if (mIsShowing) {
            return;
        }
        // A view can have only one parent, so the player leaves its screen layout before it joins
        // the frame.
        if (mVideoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
        }
        mFloatView.addView(mVideoView);
        // Half the screen width at 16:9: a 1080px screen gives 540 by 303, since 540*9/16 = 303.75
        // is truncated.
        int width = MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels / 2;
        // TYPE_APPLICATION_OVERLAY needs API 26 and the draw-over-other-apps permission, or
        // addView throws; FLAG_NOT_FOCUSABLE leaves key input to the app below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Places the window in the bottom end corner.
        params.gravity = Gravity.END | Gravity.BOTTOM;
        windowManager().addView(mFloatView, params);
        mIsShowing = true;
    }

    public void stopFloatWindow() {
        if (mIsShowing) {
            // After the window goes, the player is taken out of the frame so a screen can add it
            // again.
            windowManager().removeView(mFloatView);
            mFloatView.removeView(mVideoView);
        }
        mIsShowing = false;
    }

    private static WindowManager windowManager() {
        return (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
    }

    public void pause() {
        // While the window is shown, a screen's pause must not stop the player inside it.
        if (!mIsShowing) {
            mVideoView.pause();
        }
    }

    public void resume() {
        if (!mIsShowing) {
            mVideoView.resume();
        }
    }

    public void reset() {
        if (mIsShowing) {
            return;
        }
        // release ends playback, and the reopen data is cleared so a later window has no target
        // until it is set again.
        mVideoView.release();
        mActClass = null;
        mId = null;
        mFeed = null;
    }

    public void setActClass(Class<?> actClass) {
        mActClass = actClass;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setFeed(String feed) {
        mFeed = feed;
    }
}
