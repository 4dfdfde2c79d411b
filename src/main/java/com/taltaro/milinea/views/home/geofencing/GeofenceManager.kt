/*
 * Keeps one lazily created GeofencingClient and removes geofences through it, either all those
 * tied to the receiver's PendingIntent or one by request id. Both removal methods use the cached
 * client through a safe call, so they do nothing until getGeofencingClient has run once, and their
 * results are only logged.
 */
package com.taltaro.milinea.views.home.geofencing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.taltaro.milinea.views.base.BaseActivity
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices

object GeofenceManager {

    private var geofencingClient: GeofencingClient? = null

    /**
     * Only the first caller's context creates the client; later contexts are ignored.
     */
    fun getGeofencingClient(context: Context): GeofencingClient {
        if (geofencingClient == null) {
            geofencingClient = LocationServices.getGeofencingClient(context)
        }
        return geofencingClient!!
    }

    fun removeGeofences(context: Context) {
        // Removal applies to geofences registered with an equivalent PendingIntent, here one aimed
        // at GeofenceBroadcastReceiver with request code 0. It is built only when a client exists,
        // because the safe call skips evaluating its argument otherwise.
        val lazyGeofencePendingIntent = lazy {
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        }
        val geofencePendingIntent: PendingIntent by lazyGeofencePendingIntent
        geofencingClient?.removeGeofences(geofencePendingIntent)?.run {
            addOnSuccessListener {
                Log.w(BaseActivity.TAG, "remove geofences ok")
            }
            addOnFailureListener {
                Log.w(BaseActivity.TAG, "remove geofences nok")
            }
        }
    }

    fun removeGeofence(geofenceRequestId: String) {
        geofencingClient?.removeGeofences(arrayListOf(geofenceRequestId))?.run {
            addOnSuccessListener {
                Log.w(BaseActivity.TAG, "Remove geofence success: $geofenceRequestId")
            }
            addOnFailureListener {
                Log.w(BaseActivity.TAG, "Remove geofence failure: $geofenceRequestId")
            }
        }
    }
}
