package com.taltaro.milinea.support;

import stubs.backend.BackendServer;

/** The back-end stand-in, started once per Robolectric sandbox; the setting points the app at it. */
public final class Backend {
  private static BackendServer server;

  private Backend() {}

  public static synchronized BackendServer start() throws Exception {
    if (server == null) {
      server = BackendServer.start(0);
      System.setProperty("stub.backend.url", server.url());
    }
    return server;
  }
}
