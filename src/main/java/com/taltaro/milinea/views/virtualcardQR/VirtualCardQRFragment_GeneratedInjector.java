/*
 * Declares the method a generated component implements to inject VirtualCardQRFragment.
 */
package com.taltaro.milinea.views.virtualcardQR;

public interface VirtualCardQRFragment_GeneratedInjector {
  void injectVirtualCardQRFragment(VirtualCardQRFragment virtualCardQRFragment);
}
