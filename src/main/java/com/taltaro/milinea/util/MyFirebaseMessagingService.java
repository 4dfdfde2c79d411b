package com.taltaro.milinea.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.taltaro.milinea.BuildConfig;
import com.taltaro.milinea.R;
import com.taltaro.milinea.views.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs for every message while the app is in the foreground; in the background, the system shows
 * notification messages itself without calling this.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Fallback title when the message has no notification part; url stays empty unless the
        // data carries one.
        String title = getString(R.string.app_name);
        String messageBody = "";
        String url = "";

        // Si tenemos el log activo seguimos el rastro
        if (BuildConfig.DEBUG) {
            Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        }

        // Si hay notificación tomamos su título y su cuerpo
        if (remoteMessage.getNotification() != null) {
            if (BuildConfig.DEBUG) {
                Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            }
            // Can replace the fallback with null when the notification has no title.
            title = remoteMessage.getNotification().getTitle();
            messageBody = remoteMessage.getNotification().getBody();
        }

        // Si hay datos buscamos en ellos la url
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());

            // The data payload is a flat string map, so only top-level keys are visible here.
            JSONObject json = new JSONObject(remoteMessage.getData());
            // Si se ha detectado la etiqueta la guardamos
            try {
                // Any key other than notification_url is ignored.
                if (json.has("notification_url")) url = json.getString("notification_url");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        showNotification(title, messageBody, url);
    }

    // Método para mostrar la notificación
    private void showNotification(String title, String messageBody, String url) {
        if (BuildConfig.DEBUG)
            Log.d("MyFirebaseMsgService", "sendNotification: " + title + " " + messageBody + " " + url);

        // Al pulsar la notificación se abre SplashActivity en una tarea nueva
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK drops any existing activity stack, so tapping always
        // restarts at SplashActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notification_title", title);
        intent.putExtra("notification_message", messageBody);
        intent.putExtra("notification_url", url);

        // With request code 0 and UPDATE_CURRENT, one PendingIntent is reused, and its extras are
        // replaced by those of the latest message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel ID must match the one created below, or nothing shows on Android O and
        // later.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "my_channel_id_01")
                        .setSmallIcon(R.drawable.icon_notifications)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Color de la notificación hasta Android P
            notificationBuilder.setColor(getResources().getColor(R.color.yellow_guagua));
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before notify; re-creating the same ID does not reset the
            // user's channel settings.
            NotificationChannel channel = new NotificationChannel("my_channel_id_01",
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // Fixed ID 1, so each new push replaces the previous notification instead of stacking.
        notificationManager.notify(1, notificationBuilder.build());
    }

    // Método para cuando se recibe el token de identificación por el usuario por primera vez
    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");

        sendRegistrationToServer(token);
    }

    // Sin implementar: el token no se envía a ningún servidor
    private void sendRegistrationToServer(String token) {
    }
}
