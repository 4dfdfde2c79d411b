/*
 * Declares one method that takes a GuaGuasLPAApplication; implementations define what it does.
 */
package com.taltaro.milinea;

public interface GuaGuasLPAApplication_GeneratedInjector {
  void injectGuaGuasLPAApplication(GuaGuasLPAApplication GuaGuasLPAApplication);
}
