// Stand-in for PLDroidPlayer's PLMediaPlayer: a player without a decoder. It keeps the source and
// the play state, reports prepared on the main thread, and its position runs with the clock while
// playing; the stream's length is unknown, so it never completes.
package com.pili.pldroid.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

public class PLMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLOnPreparedListener onPreparedListener;
    private String dataSource;
    private boolean playing;
    private long position, playingSince;

    public PLMediaPlayer(Context context, AVOptions options) {
    }

    public void setLooping(boolean looping) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("no data source");
        }
        dataSource = path;
    }

    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dataSource != null && onPreparedListener != null) {
                    onPreparedListener.onPrepared(0);
                }
            }
        });
    }

    public void start() {
        if (!playing) {
            playingSince = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    public void stop() {
        pause();
        position = 0;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        stop();
        dataSource = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = msec;
        playingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    /** Without a decoder the length of the stream is unknown. */
    public long getDuration() {
        return 0;
    }
}
