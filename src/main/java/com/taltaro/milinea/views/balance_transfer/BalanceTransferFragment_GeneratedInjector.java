/*
 * Declares one method that injects dependencies into a given BalanceTransferFragment.
 */
package com.taltaro.milinea.views.balance_transfer;

public interface BalanceTransferFragment_GeneratedInjector {
  void injectBalanceTransferFragment(BalanceTransferFragment balanceTransferFragment);
}
