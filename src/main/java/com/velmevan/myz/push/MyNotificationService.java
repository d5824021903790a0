/*
 * Turns each Umeng push into a system notification and also handles the tap on that notification.
 * onMessage serves both cases. An intent with ACTION_CLICK is a tap. Any other intent is a new
 * message: its JSON is parsed, the extra object is reduced to a list of values, and title, text
 * and ticker fill the notification. The tap intent carries only that values list and the text, so
 * the tap path needs nothing else from the original message.
 */
package com.velmevan.myz.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.umeng.message.UmengMessageService;
import com.velmevan.myz.R;
import com.velmevan.myz.utils.CommonUtils;
import com.velmevan.myz.utils.UmengPushUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows each pushed message (JSON in the "body" extra) as a notification. Tapping it comes back
 * here and opens the pushed screen from the message's extra values (id, type), as UmengPushUtils reads them.
 */
public class MyNotificationService extends UmengMessageService {
    private static final String ACTION_CLICK = "com.velmevan.myz.push.CLICK";
    private static final String CHANNEL_ID = "push";

    @Override
    public void onMessage(Context context, Intent intent) {
        // A tap hands the saved values to UmengPushUtils and the text to CommonUtils, then
        // returns, so a tap never posts another notification.
        if (ACTION_CLICK.equals(intent.getAction())) {
            UmengPushUtils.getUrlValue(intent.getStringArrayListExtra("values"), context);
            CommonUtils.noticeEvent(context, intent.getStringExtra("text"));
            return;
        }
        try {
            JSONObject message = new JSONObject(intent.getStringExtra("body"));
            JSONObject body = message.getJSONObject("body");
            // Only the extra object's values are kept, in the order extra.keys() yields them; the
            // keys themselves are dropped. With no extra object the list stays empty.
            ArrayList<String> values = new ArrayList<>();
            JSONObject extra = message.optJSONObject("extra");
            if (extra != null) {
                for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                    values.add(extra.getString(keys.next()));
                }
            }
            String text = body.optString("text");
            Intent click = new Intent(context, MyNotificationService.class).setAction(ACTION_CLICK)
                    .putStringArrayListExtra("values", values).putExtra("text", text);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android 8; creating one that already exists does not
                // duplicate it.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The time is cut to an int and serves as both the notification id and the
            // PendingIntent request code, so each notification keeps its own extras under
            // FLAG_UPDATE_CURRENT. Two messages in the same millisecond share an id, so the later
            // one replaces the earlier.
            int id = (int) System.currentTimeMillis();
            manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_myz_launcher)
                    .setContentTitle(body.optString("title"))
                    .setContentText(text)
                    .setTicker(body.optString("ticker"))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getService(context, id, click,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .build());
        } catch (JSONException e) {
            // A message without a "body" object, or with unreadable JSON, is only logged and shows
            // no notification.
            e.printStackTrace();
        }
    }
}
