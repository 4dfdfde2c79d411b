/*
 * Builds NoticesViewModel objects for Dagger from two providers, one for notices and one for line
 * concessions. On each call, get asks both providers in that order and hands the results to
 * newInstance, which passes them to the constructor in the same order. The public constructor and
 * the static create method make the same factory, and the factory keeps no view model between
 * calls.
 */
package com.taltaro.milinea.views.notices;

import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase;
import com.taltaro.domain.notices.GetNoticesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticesViewModel_Factory implements Factory<NoticesViewModel> {
  private final Provider<GetNoticesUseCase> getNoticesUseCaseProvider;

  /**
   * Supplies the constructor's second argument, a GetLinesConcessionsUseCase, whatever the field
   * name suggests.
   */
  private final Provider<GetLinesConcessionsUseCase> getBusLinesConcessionsUseCaseProvider;

  public NoticesViewModel_Factory(Provider<GetNoticesUseCase> getNoticesUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getBusLinesConcessionsUseCaseProvider) {
    this.getNoticesUseCaseProvider = getNoticesUseCaseProvider;
    this.getBusLinesConcessionsUseCaseProvider = getBusLinesConcessionsUseCaseProvider;
  }

  @Override
  public NoticesViewModel get() {
    return newInstance(getNoticesUseCaseProvider.get(), getBusLinesConcessionsUseCaseProvider.get());
  }

  public static NoticesViewModel_Factory create(
      Provider<GetNoticesUseCase> getNoticesUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getBusLinesConcessionsUseCaseProvider) {
    return new NoticesViewModel_Factory(getNoticesUseCaseProvider, getBusLinesConcessionsUseCaseProvider);
  }

  /**
   * Passes both use cases straight through without null checks, so whatever the providers return
   * reaches the constructor unchanged.
   */
  public static NoticesViewModel newInstance(GetNoticesUseCase getNoticesUseCase,
      GetLinesConcessionsUseCase getBusLinesConcessionsUseCase) {
    return new NoticesViewModel(getNoticesUseCase, getBusLinesConcessionsUseCase);
  }
}
