// Stand-in for Play services location (a device): the device's geofences, one registry for every client,
// kept so they can be read back; adding and removing always succeed. A transition is delivered by sending
// the stored PendingIntent with GeofencingEvent.newIntent(...) as fill-in.
package com.google.android.gms.location;

import android.app.PendingIntent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
    private static final Map<String, Geofence> geofences = new LinkedHashMap<>();
    private static final Map<String, PendingIntent> intents = new LinkedHashMap<>();

    GeofencingClient() {
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (geofences) {
            for (Geofence geofence : request.getGeofences()) {
                geofences.put(geofence.getRequestId(), geofence);
                intents.put(geofence.getRequestId(), pendingIntent);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (geofences) {
            for (String id : new ArrayList<>(intents.keySet())) {
                if (intents.get(id).equals(pendingIntent)) {
                    intents.remove(id);
                    geofences.remove(id);
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> geofenceRequestIds) {
        synchronized (geofences) {
            for (String id : geofenceRequestIds) {
                intents.remove(id);
                geofences.remove(id);
            }
        }
        return Tasks.forResult(null);
    }

    /** The geofences registered now, in the order added. */
    public List<Geofence> getGeofences() {
        synchronized (geofences) {
            return new ArrayList<>(geofences.values());
        }
    }

    /** The PendingIntent registered with the geofence requestId, or null. */
    public PendingIntent getPendingIntent(String requestId) {
        synchronized (geofences) {
            return intents.get(requestId);
        }
    }
}
