/*
 * Started service that hosts the shared AudioPlayer. onCreate initialises the player with the
 * service's context. Each start command either stops the player and the service for
 * Actions.ACTION_STOP, or promotes the service to the foreground with a minimal notification.
 * startCommand is the helper for sending an action, and onBind returns null, so the service cannot
 * be bound.
 */
package com.velmevan.myz.mediaplayer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.velmevan.myz.R;

/**
 * 音乐播放后台服务: keeps the AudioPlayer alive in the foreground and handles Actions.
 */
public class PlayService extends Service {
    private static final String CHANNEL_ID = "play_service";
    private static final int NOTIFICATION_ID = 0x111;

    public static void startCommand(Context context, String action) {
        Intent intent = new Intent(context, PlayService.class);
        intent.setAction(action);
        // Each call delivers a new onStartCommand. onCreate runs only on the first start while the
        // service is not running.
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudioPlayer.get().init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any action other than ACTION_STOP, takes the foreground branch.
        if (intent != null && Actions.ACTION_STOP.equals(intent.getAction())) {
            AudioPlayer.get().stopPlayer();
            // Passing true also removes the notification when the foreground state ends.
            stopForeground(true);
            stopSelf();
        } else {
            // Notification channels exist only from API 26. Creating the same CHANNEL_ID again on
            // later commands reuses that channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            // The fixed NOTIFICATION_ID means repeated commands replace one notification rather
            // than adding more.
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_myz_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .build());
        }
        // If the process is killed, the system does not restart the service until a new start
        // command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
