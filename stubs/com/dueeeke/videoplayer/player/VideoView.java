// Stand-in for DKPlayer's VideoView: a player without a decoder. It keeps the url, the play state
// and a position that runs with the clock while playing, and tells its controller and listeners.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private String mUrl;
    private BaseVideoController mVideoController;
    private final List<OnStateChangeListener> mListeners = new ArrayList<>();
    private int mCurrentPlayState = STATE_IDLE;
    private int mCurrentPlayerState = PLAYER_NORMAL;
    private long mPosition;
    private long mPlayingSince;
    private float mSpeed = 1f;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        setUrl(url, null);
    }

    /**
     * The headers are dropped, while DKPlayer hands them to the media player for the request.
     */
    public void setUrl(String url, Map<String, String> headers) {
        mUrl = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            if (controller.getParent() != null) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setPlayerState(mCurrentPlayerState);
            controller.setPlayState(mCurrentPlayState);
        }
    }

    public void start() {
        if (mCurrentPlayState == STATE_PAUSED) {
            resume();
            return;
        }
        if (isPlaying()) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(STATE_ERROR);
            return;
        }
        // Runs through preparing, prepared and playing in one call, while DKPlayer stops at
        // preparing and moves on only when the media player reports it is prepared.
        mPosition = 0;
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        mPlayingSince = SystemClock.uptimeMillis();
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (isPlaying()) {
            mPosition = getCurrentPosition();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            mPlayingSince = SystemClock.uptimeMillis();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mCurrentPlayState != STATE_IDLE) {
            mPosition = 0;
            setPlayState(STATE_IDLE);
        }
    }

    public boolean onBackPressed() {
        if (isFullScreen()) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    /**
     * Takes any position in any state, while DKPlayer seeks only while the player is in a playback
     * state.
     */
    public void seekTo(long position) {
        mPosition = position;
        mPlayingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        if (isPlaying()) {
            return mPosition + (long) ((SystemClock.uptimeMillis() - mPlayingSince) * mSpeed);
        }
        return mPosition;
    }

    /** Without a decoder the length of the stream is unknown. */
    public long getDuration() {
        return 0;
    }

    public void setSpeed(float speed) {
        mPosition = getCurrentPosition();
        mPlayingSince = SystemClock.uptimeMillis();
        mSpeed = speed;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public int getCurrentPlayerState() {
        return mCurrentPlayerState;
    }

    public boolean isFullScreen() {
        return mCurrentPlayerState == PLAYER_FULL_SCREEN;
    }

    /**
     * Only changes the state, while DKPlayer also moves the player into the activity's decor view
     * and hides the system bars.
     */
    public void startFullScreen() {
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        setPlayerState(PLAYER_NORMAL);
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnStateChangeListener(OnStateChangeListener listener) {
        mListeners.remove(listener);
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }

    private void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayerStateChanged(playerState);
        }
    }

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
