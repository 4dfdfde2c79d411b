/*
 * Supplies FaqService to Dagger: get asks the stored FaqAPI provider for a client and passes it to
 * newInstance, which calls the FaqService constructor.
 */
package com.taltaro.data.network_source.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqService_Factory implements Factory<FaqService> {
  private final Provider<FaqAPI> clientProvider;

  public FaqService_Factory(Provider<FaqAPI> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FaqService get() {
    // The client is resolved on each call, so every call yields a new FaqService.
    return newInstance(clientProvider.get());
  }

  public static FaqService_Factory create(Provider<FaqAPI> clientProvider) {
    return new FaqService_Factory(clientProvider);
  }

  public static FaqService newInstance(FaqAPI client) {
    return new FaqService(client);
  }
}
