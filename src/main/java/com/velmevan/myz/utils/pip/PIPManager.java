package com.velmevan.myz.utils.pip;

import android.view.ViewGroup;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.velmevan.myz.app.MyApplication;

/**
 * Keeps the one "pip" player that outlives the video screen, and the state of its small window:
 * while the window is shown the player keeps playing when the screen stops, and the screen that
 * opened it (actClass, id, feed) is remembered.
 */
public class PIPManager {

    private static PIPManager sInstance;
    private final VideoView mVideoView;
    private boolean mIsShowing;
    private Class<?> mActClass;
    private String mId;
    private String mFeed;

    private PIPManager() {
        mVideoView = new VideoView(MyApplication.getInstance());
        VideoViewManager.instance().add(mVideoView, "pip");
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
        if (mVideoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mVideoView.getParent()).removeView(mVideoView);
        }
        mIsShowing = true;
    }

    public void stopFloatWindow() {
        mIsShowing = false;
    }

    public void pause() {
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
        mVideoView.release();
        mActClass = null;
        mId = null;
        mFeed = null;
    }

    public void setActClass(Class<?> actClass) {
        mActClass = actClass;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setFeed(String feed) {
        mFeed = feed;
    }
}
