/*
 * Declares the single method that injects dependencies into a given RatesFragment instance.
 */
package com.taltaro.milinea.views.rates;

public interface RatesFragment_GeneratedInjector {
  void injectRatesFragment(RatesFragment ratesFragment);
}
