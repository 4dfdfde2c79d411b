/*
 * Supplies SchedulesAPIImpl objects to Dagger from a SchedulesService provider and a
 * SchedulesProcessor provider, the latter held as variansProccessorProvider. create stores both
 * providers, and get resolves them on each call. newInstance then passes them to the
 * SchedulesAPIImpl constructor with the service first and the processor second.
 */
package com.taltaro.data.network_source.schedules.di;

import com.taltaro.data.network_source.di.impl.SchedulesProcessor;
import com.taltaro.data.network_source.schedules.SchedulesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulesAPIImpl_Factory implements Factory<SchedulesAPIImpl> {
  private final Provider<SchedulesService> schedulesApiClientProvider;

  private final Provider<SchedulesProcessor> variansProccessorProvider;

  public SchedulesAPIImpl_Factory(Provider<SchedulesService> schedulesApiClientProvider,
      Provider<SchedulesProcessor> variansProccessorProvider) {
    this.schedulesApiClientProvider = schedulesApiClientProvider;
    this.variansProccessorProvider = variansProccessorProvider;
  }

  @Override
  public SchedulesAPIImpl get() {
    // Both providers are resolved again per call, so instance reuse follows their bindings.
    return newInstance(schedulesApiClientProvider.get(), variansProccessorProvider.get());
  }

  // Only stores the providers; nothing is resolved until get runs.
  public static SchedulesAPIImpl_Factory create(
      Provider<SchedulesService> schedulesApiClientProvider,
      Provider<SchedulesProcessor> variansProccessorProvider) {
    return new SchedulesAPIImpl_Factory(schedulesApiClientProvider, variansProccessorProvider);
  }

  public static SchedulesAPIImpl newInstance(SchedulesService schedulesApiClient,
      SchedulesProcessor variansProccessor) {
    return new SchedulesAPIImpl(schedulesApiClient, variansProccessor);
  }
}
