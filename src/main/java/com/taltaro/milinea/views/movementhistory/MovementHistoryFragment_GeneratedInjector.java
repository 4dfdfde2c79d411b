/*
 * Declares the one method, injectMovementHistoryFragment, that receives a MovementHistoryFragment
 * to inject.
 */
package com.taltaro.milinea.views.movementhistory;

public interface MovementHistoryFragment_GeneratedInjector {
  void injectMovementHistoryFragment(MovementHistoryFragment movementHistoryFragment);
}
