/*
 * Builds VirtualCardQRViewModel instances for dependency injection from six use-case providers.
 * The constructor, usually reached through create(), captures the providers once. Every get() call
 * asks each provider for a value and forwards all six, in constructor order, to newInstance, which
 * invokes the ViewModel constructor. Callers that already have the use cases can call newInstance
 * directly and bypass the providers.
 */
package com.taltaro.milinea.views.virtualcardQR;

import com.taltaro.domain.movementhistory.GetTicketsUseCase;
import com.taltaro.domain.sign.LogoutUseCase;
import com.taltaro.domain.ticketmanagement.ActivateTicketUseCase;
import com.taltaro.domain.ticketmanagement.GenerateTicketUseCase;
import com.taltaro.domain.ticketmanagement.GetTicketInfoUseCase;
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualCardQRViewModel_Factory implements Factory<VirtualCardQRViewModel> {
  /**
   * Holding a Provider rather than the use case delays resolving each dependency until get() runs.
   * A factory built early therefore does not force its dependencies to exist yet.
   */
  private final Provider<GenerateTicketUseCase> generateTicketUseCaseProvider;

  private final Provider<ActivateTicketUseCase> activateTicketUseCaseProvider;

  private final Provider<GetTicketInfoUseCase> getTicketInfoUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetTicketsUseCase> getTicketsUseCaseProvider;

  private final Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider;

  public VirtualCardQRViewModel_Factory(
      Provider<GenerateTicketUseCase> generateTicketUseCaseProvider,
      Provider<ActivateTicketUseCase> activateTicketUseCaseProvider,
      Provider<GetTicketInfoUseCase> getTicketInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider) {
    this.generateTicketUseCaseProvider = generateTicketUseCaseProvider;
    this.activateTicketUseCaseProvider = activateTicketUseCaseProvider;
    this.getTicketInfoUseCaseProvider = getTicketInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getTicketsUseCaseProvider = getTicketsUseCaseProvider;
    this.getTitleBalanceUseCaseProvider = getTitleBalanceUseCaseProvider;
  }

  @Override
  public VirtualCardQRViewModel get() {
    // Each call yields a new ViewModel. The use cases it receives are whatever the providers
    // return at that moment, shared or fresh depending on how they are bound.
    return newInstance(generateTicketUseCaseProvider.get(), activateTicketUseCaseProvider.get(), getTicketInfoUseCaseProvider.get(), logoutUseCaseProvider.get(), getTicketsUseCaseProvider.get(), getTitleBalanceUseCaseProvider.get());
  }

  public static VirtualCardQRViewModel_Factory create(
      Provider<GenerateTicketUseCase> generateTicketUseCaseProvider,
      Provider<ActivateTicketUseCase> activateTicketUseCaseProvider,
      Provider<GetTicketInfoUseCase> getTicketInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTitleBalanceUseCase> getTitleBalanceUseCaseProvider) {
    return new VirtualCardQRViewModel_Factory(generateTicketUseCaseProvider, activateTicketUseCaseProvider, getTicketInfoUseCaseProvider, logoutUseCaseProvider, getTicketsUseCaseProvider, getTitleBalanceUseCaseProvider);
  }

  public static VirtualCardQRViewModel newInstance(GenerateTicketUseCase generateTicketUseCase,
      ActivateTicketUseCase activateTicketUseCase, GetTicketInfoUseCase getTicketInfoUseCase,
      LogoutUseCase logoutUseCase, GetTicketsUseCase getTicketsUseCase,
      GetTitleBalanceUseCase getTitleBalanceUseCase) {
    // Argument order mirrors the constructor. Since all six parameter types differ, a misordered
    // call would fail to compile rather than mix up dependencies.
    return new VirtualCardQRViewModel(generateTicketUseCase, activateTicketUseCase, getTicketInfoUseCase, logoutUseCase, getTicketsUseCase, getTitleBalanceUseCase);
  }
}
