/*
 * Builds FaqViewModel instances for Dagger, taking a GetFaqUseCase from a Provider on each get
 * call and passing it to the constructor through newInstance.
 */
package com.taltaro.milinea.views.faq;

import com.taltaro.domain.faq.GetFaqUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<GetFaqUseCase> getFaqUseCaseProvider;

  public FaqViewModel_Factory(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
  }

  @Override
  public FaqViewModel get() {
    // The provider is queried on every call, so use-case sharing follows the provider's scope.
    return newInstance(getFaqUseCaseProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
    return new FaqViewModel_Factory(getFaqUseCaseProvider);
  }

  public static FaqViewModel newInstance(GetFaqUseCase getFaqUseCase) {
    return new FaqViewModel(getFaqUseCase);
  }
}
