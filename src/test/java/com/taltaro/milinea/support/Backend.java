package com.taltaro.milinea.support;

import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;

/**
 * The back-end stand-in, started afresh from its data for each test (each test has its own
 * application) and kept for the rest of that test; the setting points the app at it.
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
      System.setProperty("stub.backend.url", server.url());
    }
    return server;
  }
}
