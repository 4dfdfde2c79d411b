/*
 * Supplies a TitlesBalanceGMApi built from a single TitleBalanceService, with no processor
 * involved. get() takes the service from its provider and passes it to
 * TitleBalanceModule.provideTravelCards through the static helper, so the factory stores only that
 * one provider.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.titlebalance.TitleBalanceService;
import com.taltaro.data.network_source.titlebalance.di.TitlesBalanceGMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TitleBalanceModule_ProvideTravelCardsFactory implements Factory<TitlesBalanceGMApi> {
  private final Provider<TitleBalanceService> titleBalanceServiceProvider;

  public TitleBalanceModule_ProvideTravelCardsFactory(
      Provider<TitleBalanceService> titleBalanceServiceProvider) {
    this.titleBalanceServiceProvider = titleBalanceServiceProvider;
  }

  @Override
  public TitlesBalanceGMApi get() {
    return provideTravelCards(titleBalanceServiceProvider.get());
  }

  public static TitleBalanceModule_ProvideTravelCardsFactory create(
      Provider<TitleBalanceService> titleBalanceServiceProvider) {
    return new TitleBalanceModule_ProvideTravelCardsFactory(titleBalanceServiceProvider);
  }

  public static TitlesBalanceGMApi provideTravelCards(TitleBalanceService service) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so every returned value is non-null.
    return Preconditions.checkNotNullFromProvides(TitleBalanceModule.INSTANCE.provideTravelCards(service));
  }
}
