/*
 * Declares one method that injects dependencies into a given FaqFragment.
 */
package com.taltaro.milinea.views.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
