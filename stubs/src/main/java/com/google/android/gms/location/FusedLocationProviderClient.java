// Stand-in for Play services location (a device): the device stands at the point set by the system
// properties stub.location.lat / stub.location.lon (default: Las Palmas de Gran Canaria, 28.1406435,-15.430799).
package com.google.android.gms.location;

import android.location.Location;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(System.getProperty("stub.location.lat", "28.1406435")));
        location.setLongitude(Double.parseDouble(System.getProperty("stub.location.lon", "-15.430799")));
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return Tasks.forResult(location);
    }
}
