// Stand-in for DKPlayer's ErrorView: a retry message shown when the video cannot be played.
package com.dueeeke.videocontroller.component;

import android.content.Context;

import com.dueeeke.videoplayer.player.VideoView;

public class ErrorView extends ComponentView {

    public ErrorView(Context context) {
        super(context);
        addMessage("视频播放失败，点击重试");
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }
}
