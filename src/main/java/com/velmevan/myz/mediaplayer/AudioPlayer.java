/*
 * Manages a single MediaPlayer that plays a list of audio items kept by DataManager, with the
 * current index stored through DataManager rather than in a field. Callers obtain the one instance
 * through get() and must call init before any other method, since init creates the player, handler
 * and focus manager. play resets the player and prepares it asynchronously, and the prepared
 * callback then starts playback. Start, pause and stop move a four-value state field that every
 * isX check reads. Registered listeners hear of item changes, start, pause and buffering, and
 * while playing they get the position every 300 ms from a main-thread handler.
 */
package com.velmevan.myz.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.bean.DoctorFamousBean;
import com.velmevan.myz.data.DataManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频播放管理器
 */
public class AudioPlayer {
    private Context context;
    /** 播放器 */
    private MediaPlayer mediaPlayer;
    /** 播放列表 */
    private List<DoctorFamousBean.DataBean> musicList;
    /** 当前状态 */
    private int state = STATE_IDLE;
    /**
     * Playback states: idle after stop or failure, preparing after prepareAsync, playing after
     * start, paused after pause.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    private AudioFocusManager audioFocusManager;

    /** 监听器 */
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private Handler handler;

    /**
     * Delay in milliseconds between progress callbacks from mPublishRunnable.
     */
    private static final long TIME_UPDATE = 300L;

    private AudioPlayer() {
    }

    /**
     * The holder class creates the instance on the first call to get(), and class initialisation
     * makes it a single instance across threads.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    public void init(Context context) {
        // Keeps the application context so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        // Loads the playlist once. Later changes go through musicList and are saved back with
        // DataManager.
        musicList = DataManager.getDoctorFamous();
        audioFocusManager = new AudioFocusManager(context);
        // A handler on the main looper runs the progress runnable on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        initMediaPlayer();
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // On completion the player is stopped and reset rather than moved on to the next item.
        mediaPlayer.setOnCompletionListener(mp -> stopPlayer());
        mediaPlayer.setOnPreparedListener(mp -> {
            // Starts only while the state is still preparing, so a stop issued during preparation
            // keeps it from starting.
            if (isPreparing()) {
                startPlayer();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            for (OnPlayerEventListener listener : listeners) {
                listener.onBufferingUpdate(percent);
                LogUtils.e("onBufferingUpdate: " + percent + "%");
            }
        });
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        // Ignores duplicate registrations so that a listener gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /** 添加歌曲并播放 */
    public void addAndPlay(DoctorFamousBean.DataBean audio) {
        // Looks the item up by equality. If it is absent, it is appended and the new last index is
        // played.
        int position = musicList.indexOf(audio);
        if (position < 0) {
            musicList.add(audio);
            // Appends to the list read from DataManager and saves it, so the stored playlist also
            // contains the item.
            List<DoctorFamousBean.DataBean> audios = DataManager.getDoctorFamous();
            audios.add(audio);
            DataManager.saveDoctorFamous(audios);
            position = musicList.size() - 1;
        }
        play(position);
    }

    /**
     * 播放一首歌曲
     *
     * @param position 播放列表对应索引
     */
    public void play(int position) {
        if (musicList.isEmpty()) {
            return;
        }

        // Wraps out-of-range indexes. With 5 items, prev at index 0 passes -1 and plays index 4,
        // and next at index 4 passes 5 and plays index 0.
        if (position < 0) {
            position = musicList.size() - 1;
        } else if (position >= musicList.size()) {
            position = 0;
        }

        setPlayPosition(position);
        DoctorFamousBean.DataBean music = getPlayMusic();

        try {
            // Stops progress callbacks and resets the player before the new source is set, since
            // MediaPlayer accepts setDataSource only after a reset.
            handler.removeCallbacks(mPublishRunnable);
            mediaPlayer.reset();
            mediaPlayer.setDataSource(music.getAudioDataPath());
            mediaPlayer.prepareAsync();
            // The prepared listener starts playback only when it sees this state.
            state = STATE_PREPARING;

            for (OnPlayerEventListener listener : listeners) {
                listener.onChange(music);
            }
        } catch (IOException e) {
            // If the source cannot be set, the state returns to idle and the user sees a short
            // toast.
            state = STATE_IDLE;
            e.printStackTrace();
            ToastUtils.showShort("当前歌曲无法播放");
        }
    }

    public void delete(int position) {
        int currentPosition = getPlayPosition();
        DoctorFamousBean.DataBean music = musicList.remove(position);
        DataManager.saveDoctorFamous(musicList);
        // Deleting an item before the current one shifts the current index down by one, so current
        // 3 with index 1 deleted becomes 2.
        if (currentPosition > position) {
            setPlayPosition(--currentPosition);
        } else if (currentPosition == position) {
            if (isPlaying() || isPreparing()) {
                // Steps back one so playing the following index plays the item that moved into the
                // deleted slot. For example, with current 2 deleted, it stores 1 and plays index 2.
                setPlayPosition(--currentPosition);
                play(currentPosition + 1);
            } else {
                // When the current item is deleted while it is not playing, the player is stopped
                // and listeners get the item now at that index, or item 0 if the index fell off
                // the end, or null if the list is empty.
                stopPlayer();
                for (OnPlayerEventListener listener : listeners) {
                    listener.onChange(getPlayMusic());
                }
            }
        }
    }

    /**
     * 播放或暂停
     */
    public void playPause() {
        // Cycles by state: preparing stops, playing pauses, paused resumes, and idle plays the
        // stored index from the start.
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            play(getPlayPosition());
        }
    }

    /**
     * 开始播放
     */
    public void startPlayer() {
        // Only a preparing or paused player may start. Playback begins only if audio focus is
        // granted, and otherwise the state stays unchanged.
        if (!isPreparing() && !isPausing()) {
            return;
        }

        if (audioFocusManager.requestAudioFocus()) {
            mediaPlayer.start();
            state = STATE_PLAYING;
            // Starts the periodic progress runnable, which pausing removes.
            handler.post(mPublishRunnable);
            for (OnPlayerEventListener listener : listeners) {
                listener.onPlayerStart();
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        pausePlayer(true);
    }

    /**
     * @param abandonAudioFocus 是否放弃焦点
     */
    public void pausePlayer(boolean abandonAudioFocus) {
        if (!isPlaying()) {
            return;
        }

        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(mPublishRunnable);
        // Passing false keeps audio focus held while paused.
        if (abandonAudioFocus) {
            audioFocusManager.abandonAudioFocus();
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayer() {
        if (isIdle()) {
            return;
        }

        // Pauses first so that progress callbacks stop, focus is abandoned and listeners get
        // onPlayerPause. A preparing player is not playing, so for it only the reset runs.
        pausePlayer();
        mediaPlayer.reset();
        state = STATE_IDLE;
    }

    /**
     * 下一首
     */
    public void next() {
        if (musicList.isEmpty()) {
            return;
        }

        play(getPlayPosition() + 1);
    }

    /**
     * 上一首
     */
    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }

        play(getPlayPosition() - 1);
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    public long getAudioPosition() {
        long position = 0;
        // Reads the position only when playing or paused. Idle or preparing returns 0.
        if (isPlaying() || isPausing()) {
            position = mediaPlayer.getCurrentPosition();
        }
        return position;
    }

    public DoctorFamousBean.DataBean getPlayMusic() {
        // Returns null for an empty list, and otherwise the item at the stored index, which
        // getPlayPosition keeps in range.
        return musicList.isEmpty() ? null : musicList.get(getPlayPosition());
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public List<DoctorFamousBean.DataBean> getMusicList() {
        return musicList;
    }

    public int getPlayPosition() {
        // Checks the stored index on every read. An out-of-range value, such as 7 in a 5-item
        // list, is reset to 0 and saved.
        int position = DataManager.getDoctorFamousPosition();
        if (position < 0 || position >= musicList.size()) {
            position = 0;
            DataManager.saveDoctorFamousPosition(position);
        }
        return position;
    }

    private void setPlayPosition(int position) {
        DataManager.saveDoctorFamousPosition(position);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    /**
     * Reposts itself every TIME_UPDATE ms whether or not playback is running, and sends the
     * current position only while playing. play and pausePlayer remove it.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (OnPlayerEventListener listener : listeners) {
                    listener.onPublish(mediaPlayer.getCurrentPosition());
                }
            }
            handler.postDelayed(this, TIME_UPDATE);
        }
    };
}
