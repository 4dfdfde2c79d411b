/*
 * Declares the method a generated component implements to inject TravelCardsFragment.
 */
package com.taltaro.milinea.views.travelCards;

public interface TravelCardsFragment_GeneratedInjector {
  void injectTravelCardsFragment(TravelCardsFragment travelCardsFragment);
}
