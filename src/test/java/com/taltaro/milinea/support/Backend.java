package com.taltaro.milinea.support;

import android.content.Context;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;

/**
 * The back-end stand-in, started afresh from its data for each test (each test has its own
 * application) and kept for the rest of that test; the setting points the app at it. The device's
 * geofences are cleared at the same time.
 */
public final class Backend {
  private static BackendServer server;
  private static Object application;

  private Backend() {}

  public static synchronized BackendServer start() throws Exception {
    Object app = RuntimeEnvironment.getApplication();
    if (server == null || application != app) {
      if (server != null) server.stop();
      server = BackendServer.start(0);
      application = app;
      // each test is a fresh install: the device keeps no geofences of an earlier one
      GeofencingClient device = LocationServices.getGeofencingClient((Context) app);
      List<String> ids = new ArrayList<>();
      for (Geofence g : device.getGeofences()) ids.add(g.getRequestId());
      if (!ids.isEmpty()) device.removeGeofences(ids);
      System.setProperty("stub.backend.url", server.url());
    }
    return server;
  }
}
