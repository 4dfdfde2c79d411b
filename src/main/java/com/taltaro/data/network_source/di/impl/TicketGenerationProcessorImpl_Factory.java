/*
 * Creates TicketGenerationProcessorImpl objects for Dagger; with no dependencies to supply, the
 * factory has no fields and one copy is shared.
 */
package com.taltaro.data.network_source.di.impl;

import dagger.internal.Factory;

public final class TicketGenerationProcessorImpl_Factory implements Factory<TicketGenerationProcessorImpl> {
  @Override
  public TicketGenerationProcessorImpl get() {
    return newInstance();
  }

  public static TicketGenerationProcessorImpl_Factory create() {
    // InstanceHolder loads on first use and supplies that copy.
    return InstanceHolder.INSTANCE;
  }

  public static TicketGenerationProcessorImpl newInstance() {
    return new TicketGenerationProcessorImpl();
  }

  private static final class InstanceHolder {
    private static final TicketGenerationProcessorImpl_Factory INSTANCE = new TicketGenerationProcessorImpl_Factory();
  }
}
