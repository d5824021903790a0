// Stand-in for DKPlayer's VodControlView: a bottom bar with play/pause, the position and full screen.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

/**
 * Has no seek bar, no total time and no thin bottom progress line, unlike DKPlayer's
 * VodControlView, so nothing here can seek.
 */
public class VodControlView extends ComponentView {
    private final TextView mPlay;
    private final TextView mTime;

    public VodControlView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x66000000);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mPlay = addText(bar, "▶");
        mTime = addText(bar, "00:00");
        TextView fullScreen = addText(bar, "⛶");
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });
        fullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.toggleFullScreen();
            }
        });
        setVisibility(GONE);
    }

    private TextView addText(LinearLayout bar, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        bar.addView(view);
        return view;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
        mPlay.setText(playState == VideoView.STATE_PLAYING ? "❚❚" : "▶");
    }

    @Override
    public void setProgress(int duration, int position) {
        int seconds = position / 1000;
        // Minutes past 59 stay as minutes, so 3725000 ms shows as 62:05, where DKPlayer writes
        // 1:02:05.
        mTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
