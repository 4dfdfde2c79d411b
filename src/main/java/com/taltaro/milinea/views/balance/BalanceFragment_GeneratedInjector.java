/*
 * Declares one method that injects dependencies into a given BalanceFragment.
 */
package com.taltaro.milinea.views.balance;

public interface BalanceFragment_GeneratedInjector {
  void injectBalanceFragment(BalanceFragment balanceFragment);
}
