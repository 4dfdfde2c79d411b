/*
 * Produces a TicketManagementGMApi from a TicketManagementService and a TicketGenerationProcessor,
 * each reached through a provider stored at construction. get() obtains both, service before
 * processor, and passes them to the static provideTicketGenerator, which calls
 * TicketGenerationModule's singleton.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TicketGenerationProcessor;
import com.taltaro.data.network_source.ticketgeneration.TicketManagementService;
import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketGenerationModule_ProvideTicketGeneratorFactory implements Factory<TicketManagementGMApi> {
  private final Provider<TicketManagementService> ticketManagementServiceProvider;

  private final Provider<TicketGenerationProcessor> ticketGenerationProcessorProvider;

  public TicketGenerationModule_ProvideTicketGeneratorFactory(
      Provider<TicketManagementService> ticketManagementServiceProvider,
      Provider<TicketGenerationProcessor> ticketGenerationProcessorProvider) {
    this.ticketManagementServiceProvider = ticketManagementServiceProvider;
    this.ticketGenerationProcessorProvider = ticketGenerationProcessorProvider;
  }

  @Override
  public TicketManagementGMApi get() {
    // No instance is kept between calls: two get() calls ask both providers twice and call the
    // module twice.
    return provideTicketGenerator(ticketManagementServiceProvider.get(), ticketGenerationProcessorProvider.get());
  }

  public static TicketGenerationModule_ProvideTicketGeneratorFactory create(
      Provider<TicketManagementService> ticketManagementServiceProvider,
      Provider<TicketGenerationProcessor> ticketGenerationProcessorProvider) {
    return new TicketGenerationModule_ProvideTicketGeneratorFactory(ticketManagementServiceProvider, ticketGenerationProcessorProvider);
  }

  public static TicketManagementGMApi provideTicketGenerator(TicketManagementService service,
      TicketGenerationProcessor processor) {
    // checkNotNullFromProvides returns the value unchanged when it is not null and throws a
    // NullPointerException otherwise, so a module method that returns null fails here rather than
    // in the consumer.
    return Preconditions.checkNotNullFromProvides(TicketGenerationModule.INSTANCE.provideTicketGenerator(service, processor));
  }
}
