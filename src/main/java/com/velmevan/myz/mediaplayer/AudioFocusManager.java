/*
 * Requests music-stream audio focus and reacts to focus changes by pausing or resuming the shared
 * AudioPlayer. isPausedByFocusLossTransient records whether a transient loss caused the pause, so
 * that a later gain resumes playback only in that case.
 */
package com.velmevan.myz.mediaplayer;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点管理: pauses the player when another app takes the focus and resumes after a short loss.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    private boolean isPausedByFocusLossTransient;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestAudioFocus() {
        // Returns true only for AUDIOFOCUS_REQUEST_GRANTED. Any other result gives false.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus values other than these three cases, such as a duckable loss, fall through without
        // any action.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (isPausedByFocusLossTransient) {
                    AudioPlayer.get().startPlayer();
                }
                // Cleared on every gain, so a later gain does not restart playback a second time.
                isPausedByFocusLossTransient = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss clears the flag, so regaining focus afterwards does not restart
                // playback.
                isPausedByFocusLossTransient = false;
                AudioPlayer.get().pausePlayer();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Pauses only if the player is playing, so playback the user had already paused
                // stays paused when focus returns.
                if (AudioPlayer.get().isPlaying()) {
                    AudioPlayer.get().pausePlayer(false);
                    isPausedByFocusLossTransient = true;
                }
                break;
        }
    }
}
