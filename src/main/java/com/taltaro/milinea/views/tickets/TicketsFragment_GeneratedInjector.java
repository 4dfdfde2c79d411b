/*
 * Declares the method through which dependencies are injected into a TicketsFragment.
 */
package com.taltaro.milinea.views.tickets;

public interface TicketsFragment_GeneratedInjector {
  void injectTicketsFragment(TicketsFragment ticketsFragment);
}
