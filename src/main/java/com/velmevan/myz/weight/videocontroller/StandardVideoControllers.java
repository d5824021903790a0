/*
 * Builds its views once, on the first addDefaultControlComponent call, and then drives them from
 * the player's callbacks: onPlayStateChanged shows or hides the cover, the start button and the
 * bottom bar, and setProgress moves the bar. The furthest position reached, mFlag, only grows,
 * through setProgress and through getFlag while playing, until setVideoId switches to another
 * video. A seek asked for through setToPosition waits until the player is playing. When mIsBuy is
 * 0, a drag on the bar cannot go past mFlag.
 */
package com.velmevan.myz.weight.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The app's player controls: cover, big start button, title, position bar and speed button. The
 * position reached is the "flag" the caller holds against the trial time; a video that is not
 * bought (isBuy 0) cannot be moved forward past the furthest point already played.
 */
public class StandardVideoControllers extends StandardVideoController {
    private ImageView mThumb;
    private ImageView mStartPlay;
    private TextView mTitle;
    private SeekBar mVideoProgress;
    private TextView mTvMultiRate;
    private LinearLayout mBottom;
    /**
     * -1 until setIsBuy is called; only 0 limits seeking.
     */
    private int mIsBuy = -1;
    /**
     * Reset to 0 only when setVideoId gets a different id.
     */
    private long mFlag;
    /**
     * Pending seek target; 0 means nothing is pending, so setToPosition(0) asks for nothing.
     */
    private long mToPosition;
    /**
     * Keeps the cover shown while true; onPlayStateChanged clears it on the first PLAYING state.
     */
    private boolean mFirst;
    private String mVideoId;
    /**
     * True from the start to the end of a drag, so that setProgress does not move the thumb under
     * the finger.
     */
    private boolean mIsDragging;

    public StandardVideoControllers(Context context) {
        super(context);
    }

    public void addDefaultControlComponent(String title, boolean isLive) {
        // The views are made only on the first call; later calls only update the title and whether
        // the bar shows.
        if (mThumb == null) {
            Context context = getContext();
            mThumb = new ImageView(context);
            mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mThumb.setOnClickListener(v -> start());
            addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mStartPlay = new ImageView(context);
            mStartPlay.setImageResource(android.R.drawable.ic_media_play);
            mStartPlay.setOnClickListener(v -> start());
            addView(mStartPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mTitle = new TextView(context);
            mTitle.setTextColor(Color.WHITE);
            mTitle.setPadding(24, 16, 24, 16);
            addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            mBottom = new LinearLayout(context);
            mBottom.setGravity(Gravity.CENTER_VERTICAL);
            mBottom.setBackgroundColor(0x66000000);
            mVideoProgress = new SeekBar(context);
            mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mIsDragging = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mIsDragging = false;
                    long position = seekBar.getProgress();
                    // With mIsBuy 0 and mFlag 30000, a drag to 90000 seeks to 30000, while a drag
                    // back to 10000 goes through unchanged.
                    mControlWrapper.seekTo(mIsBuy == 0 ? Math.min(position, mFlag) : position);
                }
            });
            mBottom.addView(mVideoProgress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTvMultiRate = new TextView(context);
            mTvMultiRate.setTextColor(Color.WHITE);
            mTvMultiRate.setPadding(24, 16, 24, 16);
            mTvMultiRate.setVisibility(GONE);
            mBottom.addView(mTvMultiRate);
            TextView fullScreen = new TextView(context);
            fullScreen.setText("全屏");
            fullScreen.setTextColor(Color.WHITE);
            fullScreen.setPadding(24, 16, 24, 16);
            fullScreen.setOnClickListener(v -> setFullScreen());
            mBottom.addView(fullScreen);
            addView(mBottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // A tap anywhere else on the controller toggles between play and pause.
            setOnClickListener(v -> {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            });
        }
        mTitle.setText(title);
        // A live stream has no position to seek, so the bar is hidden.
        mVideoProgress.setVisibility(isLive ? GONE : VISIBLE);
    }

    public TextView getTvMultiRate() {
        return mTvMultiRate;
    }

    public ImageView getThumb() {
        return mThumb;
    }

    public ImageView getStartPlayButton() {
        return mStartPlay;
    }

    public View getButter() {
        return mBottom;
    }

    public ProgressBar getVideoProgress() {
        return mVideoProgress;
    }

    /** The furthest position played, in ms. */
    public long getFlag() {
        // While playing, the current position is folded in first, so the value is fresh even
        // between progress callbacks.
        if (mControlWrapper != null && mControlWrapper.isPlaying()) {
            mFlag = Math.max(mFlag, mControlWrapper.getCurrentPosition());
        }
        return mFlag;
    }

    /** A first showing keeps the cover and the start button up until playback starts. */
    public void setFirst(boolean first) {
        mFirst = first;
    }

    public void setFullScreen() {
        if (mControlWrapper != null) {
            mControlWrapper.toggleFullScreen();
        }
    }

    public void setIsBuy(int isBuy) {
        mIsBuy = isBuy;
    }

    /** Goes on from this position (ms), now or when playback next starts. */
    public void setToPosition(long position) {
        mToPosition = position;
        if (mControlWrapper != null && mControlWrapper.isPlaying()) {
            // If already playing, the seek happens now; otherwise onPlayStateChanged runs it on
            // the next PLAYING state.
            seekToPending();
        }
    }

    /** Another video starts from its beginning. */
    public void setVideoId(String videoId) {
        // Calling again with the same id, or with null, keeps the flag and any pending seek.
        if (videoId != null && !videoId.equals(mVideoId)) {
            mVideoId = videoId;
            mFlag = 0;
            mToPosition = 0;
        }
    }

    private void start() {
        if (mControlWrapper != null) {
            mControlWrapper.start();
        }
    }

    private void seekToPending() {
        if (mToPosition > 0) {
            // Cleared after use so that the seek runs only once.
            mControlWrapper.seekTo(mToPosition);
            mToPosition = 0;
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // Nothing to update until the views exist.
        if (mThumb == null) {
            return;
        }
        boolean idle = playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PLAYBACK_COMPLETED;
        if (playState == VideoView.STATE_PLAYING) {
            mFirst = false;
            seekToPending();
        }
        // The cover shows on a first showing or when the player is idle or finished; once playback
        // has started, pausing keeps it hidden.
        mThumb.setVisibility(mFirst || idle ? VISIBLE : GONE);
        mStartPlay.setVisibility(playState == VideoView.STATE_PLAYING ? GONE : VISIBLE);
        // The bottom bar shows only while playing or paused.
        mBottom.setVisibility(playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }

    @Override
    protected void setProgress(int duration, int position) {
        // Counted even while dragging, so mFlag follows playback, not the thumb.
        mFlag = Math.max(mFlag, position);
        if (mVideoProgress != null && !mIsDragging) {
            // The max never falls below the position: a duration of 0 with position 1200 gives a
            // max of 1200.
            mVideoProgress.setMax(Math.max(duration, position));
            mVideoProgress.setProgress(position);
        }
    }
}
