// Stand-in for Play services location: a geofence transition read from the intent the device sends;
// newIntent builds such an intent (for tests and the start).
package com.google.android.gms.location;

import android.content.Intent;

public final class GeofencingEvent {
    private static final String TRANSITION = "stub.geofence.transition";
    private static final String ERROR = "stub.geofence.error";

    private final int transition;
    private final int errorCode;

    private GeofencingEvent(int transition, int errorCode) {
        this.transition = transition;
        this.errorCode = errorCode;
    }

    /** The event in intent, or null when the intent carries none. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (!intent.hasExtra(TRANSITION)) return null;
        return new GeofencingEvent(intent.getIntExtra(TRANSITION, -1), intent.getIntExtra(ERROR, -1));
    }

    /** An intent carrying a transition (Geofence.GEOFENCE_TRANSITION_*); errorCode -1 means no error. */
    public static Intent newIntent(int transition, int errorCode) {
        return new Intent().putExtra(TRANSITION, transition).putExtra(ERROR, errorCode);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }
}
