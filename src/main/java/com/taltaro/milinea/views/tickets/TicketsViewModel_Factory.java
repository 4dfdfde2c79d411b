/*
 * Builds TicketsViewModel instances for Dagger from four use-case providers. The constructor only
 * stores the providers. Each get() call asks every provider for its current value and passes the
 * results to newInstance, which calls the TicketsViewModel constructor. create is a static
 * shortcut to the constructor, and newInstance can also be called on its own with use cases
 * already in hand.
 */
package com.taltaro.milinea.views.tickets;

import com.taltaro.domain.movementhistory.GetMovemenstUseCase;
import com.taltaro.domain.movementhistory.GetTicketsUseCase;
import com.taltaro.domain.movementhistory.GetTopUpsUseCase;
import com.taltaro.domain.ticketmanagement.GetTicketInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  /**
   * Providers are held rather than their values, so the use cases are resolved at each get() call
   * and never during construction.
   */
  private final Provider<GetMovemenstUseCase> getMovementsUseCaseProvider;

  private final Provider<GetTopUpsUseCase> getTopUpsUseCaseProvider;

  private final Provider<GetTicketsUseCase> getTicketsUseCaseProvider;

  private final Provider<GetTicketInfoUseCase> getTicketInfoUseCaseProvider;

  public TicketsViewModel_Factory(Provider<GetMovemenstUseCase> getMovementsUseCaseProvider,
      Provider<GetTopUpsUseCase> getTopUpsUseCaseProvider,
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketInfoUseCase> getTicketInfoUseCaseProvider) {
    this.getMovementsUseCaseProvider = getMovementsUseCaseProvider;
    this.getTopUpsUseCaseProvider = getTopUpsUseCaseProvider;
    this.getTicketsUseCaseProvider = getTicketsUseCaseProvider;
    this.getTicketInfoUseCaseProvider = getTicketInfoUseCaseProvider;
  }

  /**
   * Providers are read in a fixed order (movements, top-ups, tickets, ticket info). That order
   * must match the parameter order of newInstance and of the TicketsViewModel constructor, because
   * the arguments are positional.
   */
  @Override
  public TicketsViewModel get() {
    return newInstance(getMovementsUseCaseProvider.get(), getTopUpsUseCaseProvider.get(), getTicketsUseCaseProvider.get(), getTicketInfoUseCaseProvider.get());
  }

  /**
   * Does the same as the public constructor and adds no caching, so each call yields a separate
   * factory.
   */
  public static TicketsViewModel_Factory create(
      Provider<GetMovemenstUseCase> getMovementsUseCaseProvider,
      Provider<GetTopUpsUseCase> getTopUpsUseCaseProvider,
      Provider<GetTicketsUseCase> getTicketsUseCaseProvider,
      Provider<GetTicketInfoUseCase> getTicketInfoUseCaseProvider) {
    return new TicketsViewModel_Factory(getMovementsUseCaseProvider, getTopUpsUseCaseProvider, getTicketsUseCaseProvider, getTicketInfoUseCaseProvider);
  }

  /**
   * Needs no providers, so code that already holds the four use cases can build the view model
   * directly.
   */
  public static TicketsViewModel newInstance(GetMovemenstUseCase getMovemenstUseCase,
      GetTopUpsUseCase getTopUpsUseCase, GetTicketsUseCase getTicketsUseCase,
      GetTicketInfoUseCase getTicketInfoUseCase) {
    return new TicketsViewModel(getMovemenstUseCase, getTopUpsUseCase, getTicketsUseCase, getTicketInfoUseCase);
  }
}
