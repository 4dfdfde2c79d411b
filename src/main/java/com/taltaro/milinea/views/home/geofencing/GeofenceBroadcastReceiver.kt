/*
 * Handles geofence events for a tracked bus line. On an entry transition it broadcasts which stop
 * was reached, may post a notification, and then advances the tracked stops. The steps share state
 * through the imported Preferences properties: the current and next stop names, and the ordered
 * stop list of the tracked variant. The broadcast runs before the stop update, so it sees the
 * current stop as it was before this entry.
 */
package com.taltaro.milinea.views.home.geofencing

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.taltaro.milinea.storage.preferences.Preferences.currentStopNameTraking
import com.taltaro.milinea.storage.preferences.Preferences.lastStopsVariantDetailTracked
import com.taltaro.milinea.storage.preferences.Preferences.nextStopNameTraking
import com.taltaro.milinea.storage.preferences.Preferences.trackingNotificationsOn
import com.taltaro.milinea.utils.sendGeofenceEnteredNotification
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import java.io.Serializable

private const val TAG = "GeofenceBroadcastReceiv"

class GeofenceBroadcastReceiver : BroadcastReceiver() {
    /**
     * Error events are logged and dropped. A null intent or event gives a null transition, so
     * nothing more happens, but a null context throws at the assertion below.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val geofencingEvent = intent?.let { GeofencingEvent.fromIntent(it) }
        if (geofencingEvent != null) {
            if (geofencingEvent.hasError()) {
                val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
                Log.e(TAG, errorMessage)
                return
            }
        }

        val notificationManager = ContextCompat.getSystemService(
            context!!,
            NotificationManager::class.java
        ) as NotificationManager

        val geofenceTransition = geofencingEvent?.geofenceTransition

        //Check if the transition type is of interest
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // The broadcast and the stop update run even when tracking notifications are off; only
            // the notification depends on trackingNotificationsOn.
            sendBroadcastForNotification(context)
            if (trackingNotificationsOn) {
                notificationManager.sendGeofenceEnteredNotification(context)
            }
            updateCurrentAndNextStop()
        }
    }

    /**
     * Makes the old next stop the current one, then sets next to the entry after it in the list.
     * Example with stops A, B, C and next B: current becomes B, B is at index 1, 1 < 2, so next
     * becomes C. With next C, index 2 fails the check and next stays C. If no name matches, the
     * index stays -1 and the first stop becomes next. A null list throws.
     */
    private fun updateCurrentAndNextStop() {
        currentStopNameTraking = nextStopNameTraking
        var selectedItemIndex = -1
        nextStopNameTraking.let { name ->
            // Keeps the last stop whose name matches
            lastStopsVariantDetailTracked!!.forEachIndexed { index, stop ->
                if (stop.name == name) {
                    selectedItemIndex = index
                }
            }
        }
        if (selectedItemIndex < lastStopsVariantDetailTracked!!.size - 1) {
            val nextStopTraking = lastStopsVariantDetailTracked?.get(selectedItemIndex + 1)
            lastStopsVariantDetailTracked?.getOrNull(selectedItemIndex)?.name
            if (nextStopTraking != null) {
                nextStopNameTraking = nextStopTraking.name
            }
        }
    }

    /**
     * Without fine location permission nothing is sent. Continuing the A, B, C example: a current
     * stop of A or B sends that stop's number with isLastBusStop false, and C sends isLastBusStop
     * true.
     */
    private fun sendBroadcastForNotification(context: Context) {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        var selectedItemIndex = -1
        nextStopNameTraking.let {
            // Keeps the last stop whose name matches
            lastStopsVariantDetailTracked?.forEachIndexed { index, stop ->
                if (stop.name == currentStopNameTraking) {
                    selectedItemIndex = index
                }
            }
        }
        val intent = Intent("ACTION_GEOFENCE_EVENT")
        // With no stored list, the bound falls back to 100, so this branch sends a null
        // description.
        if (selectedItemIndex < lastStopsVariantDetailTracked?.size?.minus(1) ?: 100) {
            lastStopsVariantDetailTracked?.get(selectedItemIndex + 1)
            val stopTracking = lastStopsVariantDetailTracked?.getOrNull(selectedItemIndex)
            intent.putExtra("busStopDescription", stopTracking?.number as Serializable?)
            intent.putExtra("isLastBusStop", false)
            context.sendBroadcast(intent)
        } else if (selectedItemIndex == lastStopsVariantDetailTracked?.size?.minus(1) ?: 100) {
            intent.putExtra("isLastBusStop", true)
            context.sendBroadcast(intent)
        }
    }
}
