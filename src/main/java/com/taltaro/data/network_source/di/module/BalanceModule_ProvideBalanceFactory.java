/*
 * Dagger factory that builds a BalanceGMApi from a BalanceService and a BalanceProcessor by
 * handing both to BalanceModule.INSTANCE. Both providers are stored at construction and resolved
 * afresh on every get(), so whether instances are shared depends on how those providers are
 * scoped. The precondition check rejects a null module result.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.balance.BalanceService;
import com.taltaro.data.network_source.balance.di.BalanceGMApi;
import com.taltaro.data.network_source.di.impl.BalanceProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_ProvideBalanceFactory implements Factory<BalanceGMApi> {
  private final Provider<BalanceService> balanceServiceProvider;

  private final Provider<BalanceProcessor> balanceProcessorProvider;

  public BalanceModule_ProvideBalanceFactory(Provider<BalanceService> balanceServiceProvider,
      Provider<BalanceProcessor> balanceProcessorProvider) {
    this.balanceServiceProvider = balanceServiceProvider;
    this.balanceProcessorProvider = balanceProcessorProvider;
  }

  @Override
  public BalanceGMApi get() {
    // Java evaluates arguments left to right, so the service provider is resolved before the
    // processor provider.
    return provideBalance(balanceServiceProvider.get(), balanceProcessorProvider.get());
  }

  public static BalanceModule_ProvideBalanceFactory create(
      Provider<BalanceService> balanceServiceProvider,
      Provider<BalanceProcessor> balanceProcessorProvider) {
    return new BalanceModule_ProvideBalanceFactory(balanceServiceProvider, balanceProcessorProvider);
  }

  public static BalanceGMApi provideBalance(BalanceService balanceService,
      BalanceProcessor balanceProcessor) {
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideBalance(balanceService, balanceProcessor));
  }
}
