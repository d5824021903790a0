// Stand-in for DKPlayer's ControlWrapper: gives control components the player's controls.
package com.dueeeke.videoplayer.controller;

import com.dueeeke.videoplayer.player.VideoView;

public class ControlWrapper {
    private final VideoView player;

    public ControlWrapper(VideoView player) {
        this.player = player;
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    /**
     * Only switches the player state, while DKPlayer's version also turns the activity to
     * landscape and back.
     */
    public void toggleFullScreen() {
        if (isFullScreen()) {
            player.stopFullScreen();
        } else {
            player.startFullScreen();
        }
    }
}
