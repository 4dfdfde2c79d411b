/*
 * Builds TouristCardTicketsAPIImpl objects from a TouristCardTicketsService and a
 * TouristCardMovementsProcessor. The constructor and create only capture the two providers. get()
 * resolves both, service first, and passes them to newInstance, which performs the constructor
 * call.
 */
package com.taltaro.data.network_source.touristcardmovements.di;

import com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessor;
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TouristCardTicketsAPIImpl_Factory implements Factory<TouristCardTicketsAPIImpl> {
  private final Provider<TouristCardTicketsService> touristCardTicketsServiceProvider;

  /**
   * This field is typed as a provider of TouristCardMovementsProcessor, and that type is what the
   * TouristCardTicketsAPIImpl constructor receives as its second argument.
   */
  private final Provider<TouristCardMovementsProcessor> touristCardTicketsProcessorProvider;

  public TouristCardTicketsAPIImpl_Factory(
      Provider<TouristCardTicketsService> touristCardTicketsServiceProvider,
      Provider<TouristCardMovementsProcessor> touristCardTicketsProcessorProvider) {
    this.touristCardTicketsServiceProvider = touristCardTicketsServiceProvider;
    this.touristCardTicketsProcessorProvider = touristCardTicketsProcessorProvider;
  }

  @Override
  public TouristCardTicketsAPIImpl get() {
    // Both providers are queried anew on every call, so a separate TouristCardTicketsAPIImpl is
    // produced each time.
    return newInstance(touristCardTicketsServiceProvider.get(), touristCardTicketsProcessorProvider.get());
  }

  public static TouristCardTicketsAPIImpl_Factory create(
      Provider<TouristCardTicketsService> touristCardTicketsServiceProvider,
      Provider<TouristCardMovementsProcessor> touristCardTicketsProcessorProvider) {
    return new TouristCardTicketsAPIImpl_Factory(touristCardTicketsServiceProvider, touristCardTicketsProcessorProvider);
  }

  public static TouristCardTicketsAPIImpl newInstance(
      TouristCardTicketsService touristCardTicketsService,
      TouristCardMovementsProcessor touristCardTicketsProcessor) {
    return new TouristCardTicketsAPIImpl(touristCardTicketsService, touristCardTicketsProcessor);
  }
}
