/*
 * Streams one audio episode at a time with MediaPlayer and keeps screens in step through
 * broadcasts. onStartCommand starts a new player unless the same path is already loaded; in that
 * case it only broadcasts the current state again. The receiver toggles play and pause, and bound
 * clients read position, duration and name and seek through MyBinder. The prepared flag, set by
 * the prepared listener, gates the toggle and every binder call. The static mlastPlayer lets a new
 * play release a player left by an earlier instance.
 */
package com.velmevan.myz.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.blankj.utilcode.util.ToastUtils;
import com.velmevan.myz.bean.DoctorFamousBean;

import java.io.IOException;

/**
 * Plays the episode passed as "doctorFamousBean" (明医说). ACTION with KEY_USR_ACTION 1 toggles
 * play/pause; MAIN_UPDATE_UI reports KEY_MAIN_ACTIVITY_UI_BTN 1 (playing) or 2 (paused).
 */
public class MusicService extends Service {
    public static final String MAIN_UPDATE_UI = "com.velmevan.myz.service.MAIN_UPDATE_UI";
    public static final String ACTION = "com.velmevan.myz.service.ACTION";
    public static final String KEY_MAIN_ACTIVITY_UI_BTN = "main_activity_ui_btn_key";
    public static final String KEY_USR_ACTION = "key_usr_action";
    private static final int USR_ACTION_PLAY_PAUSE = 1;
    private static final int UI_PLAYING = 1;
    private static final int UI_PAUSED = 2;

    /** The player of the episode playing last; it keeps playing after its page closes. */
    public static MediaPlayer mlastPlayer;
    private MediaPlayer mediaPlayer;
    /**
     * False from each play until the prepared listener runs, so calls made while buffering are
     * ignored.
     */
    private boolean prepared;
    private String path;
    private String name;
    private final MyBinder binder = new MyBinder();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The default of -1 makes an intent without the key a no-op, and taps during buffering
            // are dropped.
            if (intent.getIntExtra(KEY_USR_ACTION, -1) == USR_ACTION_PLAY_PAUSE && prepared) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    sendUi(UI_PAUSED);
                } else {
                    mediaPlayer.start();
                    sendUi(UI_PLAYING);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the receiver is registered as not exported, so only
            // broadcasts sent from within the app reach it.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DoctorFamousBean.DataBean bean = intent == null ? null
                : (DoctorFamousBean.DataBean) intent.getSerializableExtra("doctorFamousBean");
        if (bean != null) {
            // Reopening the page of the episode already loaded only reports its state. A different
            // path, or a path that is null, starts playback from scratch.
            if (mediaPlayer != null && bean.getAudioDataPath() != null && bean.getAudioDataPath().equals(path)) {
                sendUi(mediaPlayer.isPlaying() ? UI_PLAYING : UI_PAUSED);
            } else {
                play(bean);
            }
        }
        // The system will not restart the service after it is killed.
        return START_NOT_STICKY;
    }

    private void play(DoctorFamousBean.DataBean bean) {
        // Releases whichever player played last, which may be this instance's own player or one
        // from an earlier instance; it is replaced just below.
        if (mlastPlayer != null) {
            mlastPlayer.release();
        }
        prepared = false;
        path = bean.getAudioDataPath();
        name = bean.getAudioDataTitle();
        mediaPlayer = new MediaPlayer();
        mlastPlayer = mediaPlayer;
        // prepareAsync returns at once; playback starts here, and only here is the player marked
        // prepared.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            sendUi(UI_PLAYING);
        });
        // prepared stays true after completion, so the toggle can start playback again.
        mediaPlayer.setOnCompletionListener(mp -> sendUi(UI_PAUSED));
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Only a setDataSource failure is caught. The user sees a short message that the audio
            // can't be played, and prepared stays false.
            ToastUtils.showShort("当前音频无法播放");
        }
    }

    private void sendUi(int state) {
        sendBroadcast(new Intent(MAIN_UPDATE_UI).putExtra(KEY_MAIN_ACTIVITY_UI_BTN, state));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // The static is cleared only if it still refers to this instance's player, so a newer
            // player recorded elsewhere stays reachable.
            if (mlastPlayer == mediaPlayer) {
                mlastPlayer = null;
            }
        }
    }

    public class MyBinder extends Binder {
        public int getCurrenPostion() {
            // Returns 0 before preparation; for example, a progress bar reads 0 of 0 while the
            // episode buffers.
            return prepared ? mediaPlayer.getCurrentPosition() : 0;
        }

        public int getDuration() {
            return prepared ? mediaPlayer.getDuration() : 0;
        }

        public String getName() {
            return name;
        }

        public void seekTo(int position) {
            if (prepared) {
                mediaPlayer.seekTo(position);
            }
        }
    }
}
