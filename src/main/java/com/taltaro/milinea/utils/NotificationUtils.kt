/*
 * Builds and posts high-priority notifications on one channel for entering or leaving a geofence,
 * with text read from the stop names in Preferences. Both sender functions reuse one notification
 * ID, so each post replaces whatever the other last showed. createChannel must have run before
 * posting, or the channel ID matches no channel. drawableToBitmap renders the logo into the bitmap
 * used as the large icon.
 */
package com.taltaro.milinea.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.taltaro.milinea.GuaGuasLPAApplication
import com.taltaro.milinea.R
import com.taltaro.milinea.storage.preferences.Preferences
import com.taltaro.milinea.views.home.HomeActivity

private const val CHANNEL_ID = "GeofenceChannel"
/**
 * A shared ID makes every post here replace the notification shown before it.
 */
private const val NOTIFICATION_ID = 33

/**
 * Call once before any post; calling it again with the same channel ID leaves the existing
 * channel's importance as it was.
 */
fun createChannel(context: Context) {
    val channel = NotificationChannel(
        CHANNEL_ID,
        "Notificaciones Guaguas Municipales",
        NotificationManager.IMPORTANCE_HIGH
    )
    context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
}

fun NotificationManager.sendGeofenceEnteredNotification(context: Context) {
    val contentIntent = Intent(context, HomeActivity::class.java).apply {
        action = Intent.ACTION_MAIN
        addCategory(Intent.CATEGORY_LAUNCHER)
        putExtra("from_notification", true)
    }
    // PendingIntent matching ignores extras. With the same request code, the update flag puts
    // this intent's extras on an existing PendingIntent.
    val contentPendingIntent = PendingIntent.getActivity(
        context,
        NOTIFICATION_ID,
        contentIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val bitmap = drawableToBitmap(context, R.drawable.logo_guaguas)

    // Equal names give one line with the current stop; otherwise the current stop, then the label
    // and the next stop. For example, current A and next B give "A", a line break, then "label B".
    val contentText = if (Preferences.nextStopNameTraking == Preferences.currentStopNameTraking)
        Preferences.currentStopNameTraking.toString()
    else "${Preferences.currentStopNameTraking} \n ${GuaGuasLPAApplication.getInstance().getString(R.string.next_bus_stop)} ${Preferences.nextStopNameTraking}"

    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setContentTitle(context.getString(R.string.next_bus_stop))
        .setContentText(contentText)
        .setSmallIcon(R.drawable.logo_guaguas)
        .setLargeIcon(bitmap)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(contentPendingIntent)
        .build()

    notify(NOTIFICATION_ID, notification)
}

/**
 * Shows only the next stop's name; this intent carries no extra.
 */
fun NotificationManager.sendGeofenceExiteddNotification(context: Context) {
    val contentIntent = Intent(context, HomeActivity::class.java).apply {
        action = Intent.ACTION_MAIN
        addCategory(Intent.CATEGORY_LAUNCHER)
    }
    val contentPendingIntent = PendingIntent.getActivity(
        context,
        NOTIFICATION_ID,
        contentIntent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val bitmap = drawableToBitmap(context, R.drawable.logo_guaguas)

    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setContentTitle(context.getString(R.string.next_bus_stop))
        .setContentText(Preferences.nextStopNameTraking)
        .setSmallIcon(R.drawable.logo_guaguas)
        .setLargeIcon(bitmap)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setContentIntent(contentPendingIntent)
        .build()

    notify(NOTIFICATION_ID, notification)
}

/**
 * Renders the drawable at its intrinsic size; a missing drawable gives a zero size, which
 * Bitmap.createBitmap rejects with an exception.
 */
fun drawableToBitmap(context: Context, drawableId: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    val bitmap = Bitmap.createBitmap(
        drawable?.intrinsicWidth ?: 0,
        drawable?.intrinsicHeight ?: 0,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds that match the bitmap make the drawable fill it exactly.
    drawable?.setBounds(0, 0, canvas.width, canvas.height)
    drawable?.draw(canvas)
    return bitmap
}
