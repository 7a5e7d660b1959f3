// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (push needs Google's servers and Play services): an ordinary service that turns each start intent into a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Start it with an intent whose "title" and "body" extras make the notification (none when both
 * are absent) and whose other string extras make the data; onMessageReceived is then called on
 * the main thread.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessageReceived(toMessage(intent));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    private static RemoteMessage toMessage(Intent intent) {
        String title = intent.getStringExtra("title");
        String body = intent.getStringExtra("body");
        Map<String, String> data = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.equals("title") && !key.equals("body")) {
                    data.put(key, (String) value);
                }
            }
        }
        RemoteMessage.Notification notification =
                title == null && body == null ? null : new RemoteMessage.Notification(title, body);
        return new RemoteMessage(notification, data);
    }
}
