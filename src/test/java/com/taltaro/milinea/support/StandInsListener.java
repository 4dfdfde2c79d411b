package com.taltaro.milinea.support;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import stubs.keystore.AndroidKeyStoreStandIn;

/** Surefire listener: installs the keystore stand-in before the first application starts. */
public class StandInsListener extends RunListener {
  @Override public void testRunStarted(Description description) {
    AndroidKeyStoreStandIn.install();
  }
}
