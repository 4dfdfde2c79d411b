/*
 * Supplies KeyModule's boolean map entry for BalanceTransferViewModel to Dagger as a Factory, with
 * get delegating to the module's static provide method.
 */
package com.taltaro.milinea.views.balance_transfer;

import dagger.internal.Factory;

public final class BalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded by this call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BalanceTransferViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
