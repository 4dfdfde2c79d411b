/*
 * Supplies a TicketGenerationProcessor, which takes no inputs. The factory is therefore stateless,
 * and create() returns one shared instance from a nested holder. get() and the static
 * ticketGeneratorProcessor both end in TicketGenerationModule's method, which rejects null.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.TicketGenerationProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketGenerationModule_TicketGeneratorProcessorFactory implements Factory<TicketGenerationProcessor> {
  @Override
  public TicketGenerationProcessor get() {
    return ticketGeneratorProcessor();
  }

  public static TicketGenerationModule_TicketGeneratorProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketGenerationProcessor ticketGeneratorProcessor() {
    return Preconditions.checkNotNullFromProvides(TicketGenerationModule.INSTANCE.ticketGeneratorProcessor());
  }

  private static final class InstanceHolder {
    private static final TicketGenerationModule_TicketGeneratorProcessorFactory INSTANCE = new TicketGenerationModule_TicketGeneratorProcessorFactory();
  }
}
