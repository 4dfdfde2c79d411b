// Stand-in for Play services location: the answer of a settings check (location is always on here).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
