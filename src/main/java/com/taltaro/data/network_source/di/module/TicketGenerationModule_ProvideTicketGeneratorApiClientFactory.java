/*
 * Creates a TicketManagementAPI from an injected Retrofit. get() takes the Retrofit from its
 * provider and passes it to provideTicketGeneratorApiClient, which asks TicketGenerationModule's
 * singleton for the client.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.ticketgeneration.TicketManagementAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketGenerationModule_ProvideTicketGeneratorApiClientFactory implements Factory<TicketManagementAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public TicketGenerationModule_ProvideTicketGeneratorApiClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketManagementAPI get() {
    // The provider is asked on every call, and the factory keeps no reference to the Retrofit it
    // receives.
    return provideTicketGeneratorApiClient(retrofitProvider.get());
  }

  public static TicketGenerationModule_ProvideTicketGeneratorApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketGenerationModule_ProvideTicketGeneratorApiClientFactory(retrofitProvider);
  }

  public static TicketManagementAPI provideTicketGeneratorApiClient(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, so this method
    // never returns null.
    return Preconditions.checkNotNullFromProvides(TicketGenerationModule.INSTANCE.provideTicketGeneratorApiClient(retrofit));
  }
}
