/*
 * Supplies NoticesService objects to Dagger: get() takes a NoticesAPI from the stored provider,
 * and newInstance passes it to the NoticesService constructor.
 */
package com.taltaro.data.network_source.notices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticesService_Factory implements Factory<NoticesService> {
  private final Provider<NoticesAPI> clientProvider;

  public NoticesService_Factory(Provider<NoticesAPI> clientProvider) {
    // The provider is kept without a null check, so a null provider shows up as a
    // NullPointerException only when get() runs.
    this.clientProvider = clientProvider;
  }

  @Override
  public NoticesService get() {
    return newInstance(clientProvider.get());
  }

  public static NoticesService_Factory create(Provider<NoticesAPI> clientProvider) {
    return new NoticesService_Factory(clientProvider);
  }

  public static NoticesService newInstance(NoticesAPI client) {
    return new NoticesService(client);
  }
}
