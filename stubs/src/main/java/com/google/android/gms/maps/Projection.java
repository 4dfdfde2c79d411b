// Stand-in for Google Maps (Play services): what the camera shows, worked out with the Web Mercator projection.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public VisibleRegion getVisibleRegion() {
        double world = worldSize(camera.zoom, density);
        double cx = x(camera.target.longitude), cy = y(camera.target.latitude);
        double dx = width / 2.0 / world, dy = height / 2.0 / world;
        LatLng farLeft = point(cx - dx, cy - dy), farRight = point(cx + dx, cy - dy);
        LatLng nearLeft = point(cx - dx, cy + dy), nearRight = point(cx + dx, cy + dy);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** Width of the whole world in pixels at this zoom (256 dp at zoom 0). */
    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    /** Longitude to x in [0, 1). */
    static double x(double longitude) {
        return longitude / 360.0 + 0.5;
    }

    /** Latitude to y in (0, 1), north at 0. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng point(double x, double y) {
        return new LatLng(90 - 360 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI, (x - 0.5) * 360);
    }
}
