// Stand-in for Google Maps (Play services): called back by MapsInitializer.initialize.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
