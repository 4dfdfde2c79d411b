/*
 * Builds OnBoardingViewModel objects for Dagger from six providers: an OnBoardingProvider and use
 * cases for traced routes, sale points, stop times, card balance and schedules. On each call, get
 * asks every provider once, left to right, and passes the six results to newInstance, which
 * forwards them to the constructor in the same order. The providers are fixed at construction, and
 * nothing is cached between calls, so each get yields a new view model and repeats all six
 * lookups.
 */
package com.taltaro.milinea.views.onboarding;

import com.taltaro.data.preference.onboarding_data.OnBoardingProvider;
import com.taltaro.domain.balance.GetUserCardBalanceUseCase;
import com.taltaro.domain.salepoints.GetSalePointsUseCase;
import com.taltaro.domain.schedules.GetSchedulesUseCase;
import com.taltaro.domain.stoptimes.StopTimesUseCase;
import com.taltaro.domain.traced.GetTracedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  /**
   * Holds a provider of OnBoardingProvider, which fills the first constructor argument, ahead of
   * all the use cases.
   */
  private final Provider<OnBoardingProvider> textOnBoardingProvider;

  private final Provider<GetTracedUseCase> getTracedUseCaseProvider;

  private final Provider<GetSalePointsUseCase> getSalePointsUseCaseProvider;

  /**
   * The type is StopTimesUseCase, with no Get prefix, although the field and parameter names add
   * one.
   */
  private final Provider<StopTimesUseCase> getStopTimesUseCaseProvider;

  private final Provider<GetUserCardBalanceUseCase> getUserCardBalanceUseCaseProvider;

  private final Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider;

  public OnBoardingViewModel_Factory(Provider<OnBoardingProvider> textOnBoardingProvider,
      Provider<GetTracedUseCase> getTracedUseCaseProvider,
      Provider<GetSalePointsUseCase> getSalePointsUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetUserCardBalanceUseCase> getUserCardBalanceUseCaseProvider,
      Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider) {
    this.textOnBoardingProvider = textOnBoardingProvider;
    this.getTracedUseCaseProvider = getTracedUseCaseProvider;
    this.getSalePointsUseCaseProvider = getSalePointsUseCaseProvider;
    this.getStopTimesUseCaseProvider = getStopTimesUseCaseProvider;
    this.getUserCardBalanceUseCaseProvider = getUserCardBalanceUseCaseProvider;
    this.getSchedulesUseCaseProvider = getSchedulesUseCaseProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The argument order must match newInstance and the constructor: onboarding provider, traced,
    // sale points, stop times, card balance, schedules. Java evaluates these calls left to right,
    // so the providers are asked in that order.
    return newInstance(textOnBoardingProvider.get(), getTracedUseCaseProvider.get(), getSalePointsUseCaseProvider.get(), getStopTimesUseCaseProvider.get(), getUserCardBalanceUseCaseProvider.get(), getSchedulesUseCaseProvider.get());
  }

  /**
   * Takes the same six providers, in the same order as the public constructor, and only wraps them
   * in a new factory.
   */
  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingProvider> textOnBoardingProvider,
      Provider<GetTracedUseCase> getTracedUseCaseProvider,
      Provider<GetSalePointsUseCase> getSalePointsUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetUserCardBalanceUseCase> getUserCardBalanceUseCaseProvider,
      Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider) {
    return new OnBoardingViewModel_Factory(textOnBoardingProvider, getTracedUseCaseProvider, getSalePointsUseCaseProvider, getStopTimesUseCaseProvider, getUserCardBalanceUseCaseProvider, getSchedulesUseCaseProvider);
  }

  public static OnBoardingViewModel newInstance(OnBoardingProvider textOnBoardingProvider,
      GetTracedUseCase getTracedUseCase, GetSalePointsUseCase getSalePointsUseCase,
      StopTimesUseCase getStopTimesUseCase, GetUserCardBalanceUseCase getUserCardBalanceUseCase,
      GetSchedulesUseCase getSchedulesUseCase) {
    // Forwards all six dependencies without null checks, so a null from any provider reaches the
    // constructor unchanged.
    return new OnBoardingViewModel(textOnBoardingProvider, getTracedUseCase, getSalePointsUseCase, getStopTimesUseCase, getUserCardBalanceUseCase, getSchedulesUseCase);
  }
}
