/*
 * Supplies GetTitleService to Dagger: get asks the stored GetTitleApi provider for a client and
 * hands it to newInstance, which calls the constructor.
 */
package com.taltaro.data.network_source.get_title;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTitleService_Factory implements Factory<GetTitleService> {
  private final Provider<GetTitleApi> clientProvider;

  public GetTitleService_Factory(Provider<GetTitleApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetTitleService get() {
    return newInstance(clientProvider.get());
  }

  public static GetTitleService_Factory create(Provider<GetTitleApi> clientProvider) {
    return new GetTitleService_Factory(clientProvider);
  }

  /**
   * Callers that already hold a GetTitleApi can use this without a provider, and it adds nothing
   * beyond the constructor call.
   */
  public static GetTitleService newInstance(GetTitleApi client) {
    return new GetTitleService(client);
  }
}
