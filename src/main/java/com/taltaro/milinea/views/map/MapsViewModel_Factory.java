/*
 * Builds MapsViewModel objects for Dagger from nine use cases. The constructor stores one provider
 * per use case. Each get() call asks every provider for a value and passes the values, in a fixed
 * order, to newInstance, which calls the MapsViewModel constructor. create is a static shortcut to
 * the constructor. newInstance can be called directly when the use cases are already at hand.
 * Nothing is cached here, so each get() yields a new view model; whether the use cases inside are
 * new or shared depends on the providers passed in.
 */
package com.taltaro.milinea.views.map;

import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase;
import com.taltaro.domain.neareststop.GetNearestStopUseCase;
import com.taltaro.domain.occupation.GetOccupationUseCase;
import com.taltaro.domain.parkings.GetParkingOccupationUseCase;
import com.taltaro.domain.parkings.GetParkingsUseCase;
import com.taltaro.domain.poi.GetPoisUseCase;
import com.taltaro.domain.salepoints.GetSalePointsUseCase;
import com.taltaro.domain.sitycleta.GetSitycletaPlacesUseCase;
import com.taltaro.domain.stoptimes.StopTimesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  /**
   * Providers are held instead of use-case instances, so no use case is fetched until get() runs.
   */
  private final Provider<GetNearestStopUseCase> getNearestStopUseCaseProvider;

  /**
   * Supplies the GetLinesConcessionsUseCase, which goes in as the second MapsViewModel constructor
   * argument.
   */
  private final Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider;

  private final Provider<StopTimesUseCase> getStopTimesUseCaseProvider;

  private final Provider<GetSitycletaPlacesUseCase> getSitycletasPlacesUseCaseProvider;

  private final Provider<GetParkingsUseCase> getParkingsUseCaseProvider;

  private final Provider<GetParkingOccupationUseCase> getParkingOccupationUseCaseProvider;

  private final Provider<GetSalePointsUseCase> getSalePointsUseCaseProvider;

  private final Provider<GetPoisUseCase> getPoisUseCaseProvider;

  private final Provider<GetOccupationUseCase> getOccupationUseCaseProvider;

  /**
   * Only stores the nine providers and neither calls nor checks them, so a null provider fails
   * with a NullPointerException on the first get(), not here.
   */
  public MapsViewModel_Factory(Provider<GetNearestStopUseCase> getNearestStopUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetSitycletaPlacesUseCase> getSitycletasPlacesUseCaseProvider,
      Provider<GetParkingsUseCase> getParkingsUseCaseProvider,
      Provider<GetParkingOccupationUseCase> getParkingOccupationUseCaseProvider,
      Provider<GetSalePointsUseCase> getSalePointsUseCaseProvider,
      Provider<GetPoisUseCase> getPoisUseCaseProvider,
      Provider<GetOccupationUseCase> getOccupationUseCaseProvider) {
    this.getNearestStopUseCaseProvider = getNearestStopUseCaseProvider;
    this.getALlLinesUseCaseProvider = getALlLinesUseCaseProvider;
    this.getStopTimesUseCaseProvider = getStopTimesUseCaseProvider;
    this.getSitycletasPlacesUseCaseProvider = getSitycletasPlacesUseCaseProvider;
    this.getParkingsUseCaseProvider = getParkingsUseCaseProvider;
    this.getParkingOccupationUseCaseProvider = getParkingOccupationUseCaseProvider;
    this.getSalePointsUseCaseProvider = getSalePointsUseCaseProvider;
    this.getPoisUseCaseProvider = getPoisUseCaseProvider;
    this.getOccupationUseCaseProvider = getOccupationUseCaseProvider;
  }

  @Override
  public MapsViewModel get() {
    // Queries all nine providers left to right in parameter order; if one throws, the later ones
    // are not called and no MapsViewModel is built.
    return newInstance(getNearestStopUseCaseProvider.get(), getALlLinesUseCaseProvider.get(), getStopTimesUseCaseProvider.get(), getSitycletasPlacesUseCaseProvider.get(), getParkingsUseCaseProvider.get(), getParkingOccupationUseCaseProvider.get(), getSalePointsUseCaseProvider.get(), getPoisUseCaseProvider.get(), getOccupationUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters; every call returns a new
   * factory.
   */
  public static MapsViewModel_Factory create(
      Provider<GetNearestStopUseCase> getNearestStopUseCaseProvider,
      Provider<GetLinesConcessionsUseCase> getALlLinesUseCaseProvider,
      Provider<StopTimesUseCase> getStopTimesUseCaseProvider,
      Provider<GetSitycletaPlacesUseCase> getSitycletasPlacesUseCaseProvider,
      Provider<GetParkingsUseCase> getParkingsUseCaseProvider,
      Provider<GetParkingOccupationUseCase> getParkingOccupationUseCaseProvider,
      Provider<GetSalePointsUseCase> getSalePointsUseCaseProvider,
      Provider<GetPoisUseCase> getPoisUseCaseProvider,
      Provider<GetOccupationUseCase> getOccupationUseCaseProvider) {
    return new MapsViewModel_Factory(getNearestStopUseCaseProvider, getALlLinesUseCaseProvider, getStopTimesUseCaseProvider, getSitycletasPlacesUseCaseProvider, getParkingsUseCaseProvider, getParkingOccupationUseCaseProvider, getSalePointsUseCaseProvider, getPoisUseCaseProvider, getOccupationUseCaseProvider);
  }

  /**
   * Builds a MapsViewModel from ready use-case instances without going through providers; get()
   * also ends here, so both paths share one constructor call.
   */
  public static MapsViewModel newInstance(GetNearestStopUseCase getNearestStopUseCase,
      GetLinesConcessionsUseCase getALlLinesUseCase, StopTimesUseCase getStopTimesUseCase,
      GetSitycletaPlacesUseCase getSitycletasPlacesUseCase,
      GetParkingsUseCase getParkingsUseCase,
      GetParkingOccupationUseCase getParkingOccupationUseCase,
      GetSalePointsUseCase getSalePointsUseCase, GetPoisUseCase getPoisUseCase,
      GetOccupationUseCase getOccupationUseCase) {
    return new MapsViewModel(getNearestStopUseCase, getALlLinesUseCase, getStopTimesUseCase, getSitycletasPlacesUseCase, getParkingsUseCase, getParkingOccupationUseCase, getSalePointsUseCase, getPoisUseCase, getOccupationUseCase);
  }
}
