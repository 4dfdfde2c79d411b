/*
 * Builds and holds the app's dependency graph for Hilt. A Builder checks that an
 * ApplicationContextModule was supplied and creates the root SingletonCImpl. Child builders then
 * create nested scopes for activity-retained objects, activities, fragments, views, view models
 * and services, and each scope keeps references to the scopes above it. SingletonCImpl keeps one
 * lazily built, memoized provider for each Retrofit client, API client and processor; a
 * SwitchingProvider chooses what to build from an int id. Services, GMApi wrappers, use cases and
 * view models built on top of those providers are new on every request. Every provider field is
 * assigned inside the constructors, before any get() can run, so lookups never meet a null
 * provider.
 */
package com.taltaro.milinea;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.taltaro.data.network_source.GuaGuasHttpClient;
import com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesAPI;
import com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesService;
import com.taltaro.data.network_source.acquiredtitles.di.AcquiredTitlesGMApi;
import com.taltaro.data.network_source.allbusstops.BusStopAPI;
import com.taltaro.data.network_source.allbusstops.BusStopService;
import com.taltaro.data.network_source.allbusstops.di.BusStopGMApi;
import com.taltaro.data.network_source.balance.BalanceApi;
import com.taltaro.data.network_source.balance.BalanceService;
import com.taltaro.data.network_source.balance.di.BalanceGMApi;
import com.taltaro.data.network_source.balance_transfer.BalanceTransferAPI;
import com.taltaro.data.network_source.balance_transfer.BalanceTransferService;
import com.taltaro.data.network_source.balance_transfer.di.BalanceTransferGMApi;
import com.taltaro.data.network_source.concessions.LinesConcessionsApi;
import com.taltaro.data.network_source.concessions.LinesConcessionsService;
import com.taltaro.data.network_source.concessions.di.LinesConcessionsGMApi;
import com.taltaro.data.network_source.di.impl.AcquiredTitlesProcessor;
import com.taltaro.data.network_source.di.impl.BalanceProcessor;
import com.taltaro.data.network_source.di.impl.FaqProcessor;
import com.taltaro.data.network_source.di.impl.LineProcessor;
import com.taltaro.data.network_source.di.impl.LinesConcessionsProcessor;
import com.taltaro.data.network_source.di.impl.MovementsProcessor;
import com.taltaro.data.network_source.di.impl.NearestStopProcessor;
import com.taltaro.data.network_source.di.impl.NewsProcessor;
import com.taltaro.data.network_source.di.impl.NoticesProcessor;
import com.taltaro.data.network_source.di.impl.OccupationProcesor;
import com.taltaro.data.network_source.di.impl.ParkingOccupationProcessor;
import com.taltaro.data.network_source.di.impl.ParkingProcessor;
import com.taltaro.data.network_source.di.impl.PoiProcessor;
import com.taltaro.data.network_source.di.impl.RatesProcessor;
import com.taltaro.data.network_source.di.impl.SalePointsProcessor;
import com.taltaro.data.network_source.di.impl.SchedulesProcessor;
import com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessor;
import com.taltaro.data.network_source.di.impl.StopProcessor;
import com.taltaro.data.network_source.di.impl.StopTimeProcessor;
import com.taltaro.data.network_source.di.impl.TicketGenerationProcessor;
import com.taltaro.data.network_source.di.impl.TopUpsProcessor;
import com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessor;
import com.taltaro.data.network_source.di.impl.TracedProcessor;
import com.taltaro.data.network_source.di.module.BalanceModule_BalanceProcessorFactory;
import com.taltaro.data.network_source.di.module.BalanceModule_ProvideBalanceApiClientFactory;
import com.taltaro.data.network_source.di.module.BalanceModule_ProvideBalanceFactory;
import com.taltaro.data.network_source.di.module.BalanceTransferModule_BalanceTransferFactory;
import com.taltaro.data.network_source.di.module.BalanceTransferModule_ProvideBalanceTransferApiClientFactory;
import com.taltaro.data.network_source.di.module.BusStopModule_ProvideStopApiClientFactory;
import com.taltaro.data.network_source.di.module.BusStopModule_ProvideStopFactory;
import com.taltaro.data.network_source.di.module.BusStopModule_StopProcessorFactory;
import com.taltaro.data.network_source.di.module.DirectionsModule_ProvideBalanceDirectionsApiClientFactory;
import com.taltaro.data.network_source.di.module.DirectionsModule_ProvideDirectionsFactory;
import com.taltaro.data.network_source.di.module.FaqModule_ProvideFaqApiClientFactory;
import com.taltaro.data.network_source.di.module.FaqModule_ProvideFaqProcessorFactory;
import com.taltaro.data.network_source.di.module.FaqModule_ProvidesFaqFactory;
import com.taltaro.data.network_source.di.module.GMLPVariantsModule_ProvideGMLPVariantsApiClientFactory;
import com.taltaro.data.network_source.di.module.GMLPVariantsModule_ProvideGMLPVariantsFactory;
import com.taltaro.data.network_source.di.module.GetTitleModule_ProvideGetTitleApiClientFactory;
import com.taltaro.data.network_source.di.module.GetTitleModule_ProvideGetTitleFactory;
import com.taltaro.data.network_source.di.module.LineModule_ProvideLineProcessorFactory;
import com.taltaro.data.network_source.di.module.LineModule_ProvideLinesApiClientFactory;
import com.taltaro.data.network_source.di.module.LineModule_ProvideLinesFactory;
import com.taltaro.data.network_source.di.module.LinesConcessionsModule_ProvideConcessionsApiClientFactory;
import com.taltaro.data.network_source.di.module.LinesConcessionsModule_ProvideConcessionsFactory;
import com.taltaro.data.network_source.di.module.LinesConcessionsModule_ProvideConcessionsProcessorFactory;
import com.taltaro.data.network_source.di.module.MovementsModule_ProvideMovementsApiClientFactory;
import com.taltaro.data.network_source.di.module.MovementsModule_ProvideMovementsFactory;
import com.taltaro.data.network_source.di.module.MovementsModule_ProvideMovementsProcessorFactory;
import com.taltaro.data.network_source.di.module.NearestStopModule_NearestStopProcessorFactory;
import com.taltaro.data.network_source.di.module.NearestStopModule_ProvideNearestStopApiClientFactory;
import com.taltaro.data.network_source.di.module.NearestStopModule_ProvideNearestStopFactory;
import com.taltaro.data.network_source.di.module.NewsModule_ProvideNewsProcessorFactory;
import com.taltaro.data.network_source.di.module.NewsModule_ProvideNoticesApiClientFactory;
import com.taltaro.data.network_source.di.module.NewsModule_ProvidesNewsFactory;
import com.taltaro.data.network_source.di.module.NoticesModule_ProvideNoticesApiClientFactory;
import com.taltaro.data.network_source.di.module.NoticesModule_ProvideNoticesProcessorFactory;
import com.taltaro.data.network_source.di.module.NoticesModule_ProvidesNoticesFactory;
import com.taltaro.data.network_source.di.module.OccupationModule_ProvideOccupationFactory;
import com.taltaro.data.network_source.di.module.OccupationModule_ProvideOccupationProcessorFactory;
import com.taltaro.data.network_source.di.module.OccupationModule_ProvidePoisApiClientFactory;
import com.taltaro.data.network_source.di.module.POIModule_ProvidePOIProcessorFactory;
import com.taltaro.data.network_source.di.module.POIModule_ProvidePoisApiClientFactory;
import com.taltaro.data.network_source.di.module.POIModule_ProvidePoisFactory;
import com.taltaro.data.network_source.di.module.ParkingOccupationModule_ProvideParkingOccupationApiClientFactory;
import com.taltaro.data.network_source.di.module.ParkingOccupationModule_ProvideParkingOccupationFactory;
import com.taltaro.data.network_source.di.module.ParkingOccupationModule_ProvideParkingOccupationProcessorFactory;
import com.taltaro.data.network_source.di.module.ParkingsModule_ProvideParkingsApiClientFactory;
import com.taltaro.data.network_source.di.module.ParkingsModule_ProvideParkingsFactory;
import com.taltaro.data.network_source.di.module.ParkingsModule_ProvideParkingsProcessorFactory;
import com.taltaro.data.network_source.di.module.ProfileModule_ProvideProfileApiClientFactory;
import com.taltaro.data.network_source.di.module.ProfileModule_ProvideProfileFactory;
import com.taltaro.data.network_source.di.module.RatesModule_ProvideBalanceRatesApiClientFactory;
import com.taltaro.data.network_source.di.module.RatesModule_ProvideRatesFactory;
import com.taltaro.data.network_source.di.module.RatesModule_ProvideRatesProcessorFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiBusStopsFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiDirectionsFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiFiveFlamesFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiGuaguasFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiNoticesFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiOccupationFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiParkingsFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiRatesFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiSignFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiSitycletaFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiTopUpsFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitApiTouristCardFactory;
import com.taltaro.data.network_source.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.taltaro.data.network_source.di.module.SalePointsModule_ProvideSalePointsApiClientFactory;
import com.taltaro.data.network_source.di.module.SalePointsModule_ProvideSalePointsFactory;
import com.taltaro.data.network_source.di.module.SalePointsModule_ProvideSalePointsProcessorFactory;
import com.taltaro.data.network_source.di.module.SchedulesModule_ProvideSchedulesApiClientFactory;
import com.taltaro.data.network_source.di.module.SchedulesModule_ProvideSchedulesFactory;
import com.taltaro.data.network_source.di.module.SchedulesModule_ProvideSchedulesProcessorFactory;
import com.taltaro.data.network_source.di.module.SignModule_ProvideBalanceSignApiClientFactory;
import com.taltaro.data.network_source.di.module.SignModule_ProvideSignFactory;
import com.taltaro.data.network_source.di.module.SitycletaPlacesModule_ProvideSitycletaPlacesApiClientFactory;
import com.taltaro.data.network_source.di.module.SitycletaPlacesModule_ProvideSitycletaPlacesFactory;
import com.taltaro.data.network_source.di.module.SitycletaPlacesModule_SitycletaPlacesProcessorFactory;
import com.taltaro.data.network_source.di.module.StopTimeModule_ProvideStopTimeApiClientFactory;
import com.taltaro.data.network_source.di.module.StopTimeModule_ProvideStopTimeProcessorFactory;
import com.taltaro.data.network_source.di.module.StopTimeModule_ProvideStopTimesFactory;
import com.taltaro.data.network_source.di.module.TicketGenerationModule_ProvideTicketGeneratorApiClientFactory;
import com.taltaro.data.network_source.di.module.TicketGenerationModule_ProvideTicketGeneratorFactory;
import com.taltaro.data.network_source.di.module.TicketGenerationModule_TicketGeneratorProcessorFactory;
import com.taltaro.data.network_source.di.module.TitleBalanceModule_ProvideTravelCardsApiClientFactory;
import com.taltaro.data.network_source.di.module.TitleBalanceModule_ProvideTravelCardsFactory;
import com.taltaro.data.network_source.di.module.TopUpsModule_ProvideMovementsApiClientTopUpsFactory;
import com.taltaro.data.network_source.di.module.TopUpsModule_ProvideTopUpsFactory;
import com.taltaro.data.network_source.di.module.TopUpsModule_ProvideTopUpsProcessorFactory;
import com.taltaro.data.network_source.di.module.TouristCardMovementsModule_ProvideMovementsApiClientTopUpsFactory;
import com.taltaro.data.network_source.di.module.TouristCardMovementsModule_ProvideTouristCardMovementsFactory;
import com.taltaro.data.network_source.di.module.TouristCardMovementsModule_ProvideTouristCardMovementsProcessorFactory;
import com.taltaro.data.network_source.di.module.TracedModule_ProvideTracedApiClientFactory;
import com.taltaro.data.network_source.di.module.TracedModule_ProvideTracedProcessorFactory;
import com.taltaro.data.network_source.di.module.TracedModule_ProvideVariantsFactory;
import com.taltaro.data.network_source.di.module.TravelCardsModule_ProvideTravelCardsApiClientFactory;
import com.taltaro.data.network_source.di.module.TravelCardsModule_ProvideTravelCardsFactory;
import com.taltaro.data.network_source.di.module.TravelCardsModule_ProvideTravelCardsProcessorFactory;
import com.taltaro.data.network_source.directions.DirectionsApi;
import com.taltaro.data.network_source.directions.DirectionsServices;
import com.taltaro.data.network_source.directions.di.DirectionsGMApi;
import com.taltaro.data.network_source.faq.FaqAPI;
import com.taltaro.data.network_source.faq.FaqService;
import com.taltaro.data.network_source.faq.di.FaqGMApi;
import com.taltaro.data.network_source.get_title.GetTitleApi;
import com.taltaro.data.network_source.get_title.GetTitleService;
import com.taltaro.data.network_source.get_title.di.GetTitleGMApi;
import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsApi;
import com.taltaro.data.network_source.gmlp_variants.GMLPVariantsService;
import com.taltaro.data.network_source.gmlp_variants.di.GMLPVariantsGMApi;
import com.taltaro.data.network_source.lines.LineApi;
import com.taltaro.data.network_source.lines.LineService;
import com.taltaro.data.network_source.lines.di.LineGMApi;
import com.taltaro.data.network_source.movements.MovementsAPI;
import com.taltaro.data.network_source.movements.MovementsService;
import com.taltaro.data.network_source.movements.di.MovementsGMApi;
import com.taltaro.data.network_source.neareststops.NearestStopAPI;
import com.taltaro.data.network_source.neareststops.NearestStopService;
import com.taltaro.data.network_source.neareststops.di.NearestStopGMApi;
import com.taltaro.data.network_source.news.NewsAPI;
import com.taltaro.data.network_source.news.NewsService;
import com.taltaro.data.network_source.news.di.NewsGMApi;
import com.taltaro.data.network_source.notices.NoticesAPI;
import com.taltaro.data.network_source.notices.NoticesService;
import com.taltaro.data.network_source.notices.di.NoticesGMApi;
import com.taltaro.data.network_source.occupation.OccupationAPI;
import com.taltaro.data.network_source.occupation.OccupationService;
import com.taltaro.data.network_source.occupation.di.OccupationGMApi;
import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationAPI;
import com.taltaro.data.network_source.parkingoccupation.ParkingOccupationService;
import com.taltaro.data.network_source.parkingoccupation.di.ParkingOccupationGMApi;
import com.taltaro.data.network_source.parkings.ParkingsAPI;
import com.taltaro.data.network_source.parkings.ParkingsService;
import com.taltaro.data.network_source.parkings.di.ParkingsGMApi;
import com.taltaro.data.network_source.poi.PoisApi;
import com.taltaro.data.network_source.poi.PoisService;
import com.taltaro.data.network_source.poi.di.PoisGMApi;
import com.taltaro.data.network_source.profile.ProfileApi;
import com.taltaro.data.network_source.profile.ProfileServices;
import com.taltaro.data.network_source.profile.di.ProfileGMApi;
import com.taltaro.data.network_source.rates.RatesAPI;
import com.taltaro.data.network_source.rates.RatesService;
import com.taltaro.data.network_source.rates.di.RatesGMApi;
import com.taltaro.data.network_source.salepoints.SalePointsApi;
import com.taltaro.data.network_source.salepoints.SalePointsService;
import com.taltaro.data.network_source.salepoints.di.SalePointsGMApi;
import com.taltaro.data.network_source.schedules.SchedulesApi;
import com.taltaro.data.network_source.schedules.SchedulesService;
import com.taltaro.data.network_source.schedules.di.SchedulesGMApi;
import com.taltaro.data.network_source.sign.SignApi;
import com.taltaro.data.network_source.sign.SignServices;
import com.taltaro.data.network_source.sign.di.SignGMApi;
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesAPI;
import com.taltaro.data.network_source.sitycletastops.SitycletaPlacesService;
import com.taltaro.data.network_source.sitycletastops.di.SitycletaPlacesGMApi;
import com.taltaro.data.network_source.stoptimes.StopTimesApi;
import com.taltaro.data.network_source.stoptimes.StopTimesService;
import com.taltaro.data.network_source.stoptimes.di.StopTimesGMApi;
import com.taltaro.data.network_source.ticketgeneration.TicketManagementAPI;
import com.taltaro.data.network_source.ticketgeneration.TicketManagementService;
import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi;
import com.taltaro.data.network_source.titlebalance.TitleBalanceAPI;
import com.taltaro.data.network_source.titlebalance.TitleBalanceService;
import com.taltaro.data.network_source.titlebalance.di.TitlesBalanceGMApi;
import com.taltaro.data.network_source.topups.TopUpsAPI;
import com.taltaro.data.network_source.topups.TopUpsService;
import com.taltaro.data.network_source.topups.di.TopUpsGMApi;
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsAPI;
import com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsService;
import com.taltaro.data.network_source.touristcardmovements.di.TouristCardTicketsGMAPI;
import com.taltaro.data.network_source.traced.TracedApi;
import com.taltaro.data.network_source.traced.TracedService;
import com.taltaro.data.network_source.traced.di.TracedGMApi;
import com.taltaro.data.preference.onboarding_data.OnBoardingProvider;
import com.taltaro.domain.balance.GetUserCardBalanceUseCase;
import com.taltaro.domain.balancetransfer.TranferBalanceUseCase;
import com.taltaro.domain.directions.GetAPIDirectionsUseCase;
import com.taltaro.domain.faq.GetFaqUseCase;
import com.taltaro.domain.gettitle.GetTitleUseCase;
import com.taltaro.domain.gmlpvariants.GetGMLPVariantsUseCase;
import com.taltaro.domain.lines.GetLineUseCase;
import com.taltaro.domain.linesconcessions.GetLinesConcessionsUseCase;
import com.taltaro.domain.movementhistory.GetMovemenstUseCase;
import com.taltaro.domain.movementhistory.GetTicketsUseCase;
import com.taltaro.domain.movementhistory.GetTopUpsUseCase;
import com.taltaro.domain.neareststop.GetNearestStopUseCase;
import com.taltaro.domain.news.GetNewsUseCase;
import com.taltaro.domain.notices.GetNoticesUseCase;
import com.taltaro.domain.occupation.GetOccupationUseCase;
import com.taltaro.domain.parkings.GetParkingOccupationUseCase;
import com.taltaro.domain.parkings.GetParkingsUseCase;
import com.taltaro.domain.poi.GetPoisUseCase;
import com.taltaro.domain.profile.GetProfileUseCase;
import com.taltaro.domain.profile.ModifyPasswordUseCase;
import com.taltaro.domain.profile.PostProfileUseCase;
import com.taltaro.domain.rates.RatesUseCase;
import com.taltaro.domain.salepoints.GetSalePointsUseCase;
import com.taltaro.domain.schedules.GetSchedulesUseCase;
import com.taltaro.domain.sign.DeleteUserUseCase;
import com.taltaro.domain.sign.LoginUseCase;
import com.taltaro.domain.sign.LogoutUseCase;
import com.taltaro.domain.sign.ReSendVerificationCodeUseCase;
import com.taltaro.domain.sign.ReactivateUserUseCase;
import com.taltaro.domain.sign.SendNewPasswordUseCase;
import com.taltaro.domain.sign.SignUpUseCase;
import com.taltaro.domain.sign.VerificationCodeUseCase;
import com.taltaro.domain.sitycleta.GetSitycletaPlacesUseCase;
import com.taltaro.domain.stops.GetStopsUseCase;
import com.taltaro.domain.stoptimes.StopTimesUseCase;
import com.taltaro.domain.ticketmanagement.ActivateTicketUseCase;
import com.taltaro.domain.ticketmanagement.GenerateTicketUseCase;
import com.taltaro.domain.ticketmanagement.GetTicketInfoUseCase;
import com.taltaro.domain.tittlebalance.GetTitleBalanceUseCase;
import com.taltaro.domain.touristcard.GetTouristCardMovements;
import com.taltaro.domain.traced.GetTracedUseCase;
import com.taltaro.domain.travelcards.GetAcquireTitleUseCase;
import com.taltaro.milinea.views.balance.BalanceFragment;
import com.taltaro.milinea.views.balance.BalanceViewModel;
import com.taltaro.milinea.views.balance.BalanceViewModel_HiltModules;
import com.taltaro.milinea.views.balance_transfer.BalanceTransferFragment;
import com.taltaro.milinea.views.balance_transfer.BalanceTransferViewModel;
import com.taltaro.milinea.views.balance_transfer.BalanceTransferViewModel_HiltModules;
import com.taltaro.milinea.views.faq.FaqFragment;
import com.taltaro.milinea.views.faq.FaqViewModel;
import com.taltaro.milinea.views.faq.FaqViewModel_HiltModules;
import com.taltaro.milinea.views.home.HomeActivity;
import com.taltaro.milinea.views.home.HomeViewModel;
import com.taltaro.milinea.views.home.HomeViewModel_HiltModules;
import com.taltaro.milinea.views.linedetails.LineDetailsMapFragment;
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment;
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel;
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel_HiltModules;
import com.taltaro.milinea.views.lines.LinesFragment;
import com.taltaro.milinea.views.lines.LinesViewModel;
import com.taltaro.milinea.views.lines.LinesViewModel_HiltModules;
import com.taltaro.milinea.views.login_signup.login.LoginFragment;
import com.taltaro.milinea.views.login_signup.resetpassword.ResetPasswordActivity;
import com.taltaro.milinea.views.login_signup.signup.SignUpFragment;
import com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel;
import com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel_HiltModules;
import com.taltaro.milinea.views.map.MapParentFragment;
import com.taltaro.milinea.views.map.MapsFragment;
import com.taltaro.milinea.views.map.MapsViewModel;
import com.taltaro.milinea.views.map.MapsViewModel_HiltModules;
import com.taltaro.milinea.views.menu.MenuFragment;
import com.taltaro.milinea.views.menu.MenuViewModel;
import com.taltaro.milinea.views.menu.MenuViewModel_HiltModules;
import com.taltaro.milinea.views.movementhistory.MovementHistoryFragment;
import com.taltaro.milinea.views.movementhistory.MovementHistoryViewModel;
import com.taltaro.milinea.views.movementhistory.MovementHistoryViewModel_HiltModules;
import com.taltaro.milinea.views.news.NewsFragment;
import com.taltaro.milinea.views.news.NewsViewModel;
import com.taltaro.milinea.views.news.NewsViewModel_HiltModules;
import com.taltaro.milinea.views.newsdetails.NewsDetailsFragment;
import com.taltaro.milinea.views.notices.NoticesFragment;
import com.taltaro.milinea.views.notices.NoticesViewModel;
import com.taltaro.milinea.views.notices.NoticesViewModel_HiltModules;
import com.taltaro.milinea.views.onboarding.OnBoardingActivity;
import com.taltaro.milinea.views.onboarding.OnBoardingViewModel;
import com.taltaro.milinea.views.onboarding.OnBoardingViewModel_HiltModules;
import com.taltaro.milinea.views.poi.NearbyPoiFragment;
import com.taltaro.milinea.views.poi.PoiFragment;
import com.taltaro.milinea.views.poi.PoiViewModel;
import com.taltaro.milinea.views.poi.PoiViewModel_HiltModules;
import com.taltaro.milinea.views.poidetails.PoiDetailsFragment;
import com.taltaro.milinea.views.profile.ProfileFragment;
import com.taltaro.milinea.views.profile.ProfileViewModel;
import com.taltaro.milinea.views.profile.ProfileViewModel_HiltModules;
import com.taltaro.milinea.views.rates.RatesFragment;
import com.taltaro.milinea.views.rates.RatesViewModel;
import com.taltaro.milinea.views.rates.RatesViewModel_HiltModules;
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuFragment;
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuViewModel;
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuViewModel_HiltModules;
import com.taltaro.milinea.views.splash.SplashActivity;
import com.taltaro.milinea.views.splash.SplashViewModel;
import com.taltaro.milinea.views.splash.SplashViewModel_HiltModules;
import com.taltaro.milinea.views.stops.StopsFragment;
import com.taltaro.milinea.views.stops.StopsViewModel;
import com.taltaro.milinea.views.stops.StopsViewModel_HiltModules;
import com.taltaro.milinea.views.tickets.TicketsFragment;
import com.taltaro.milinea.views.tickets.TicketsViewModel;
import com.taltaro.milinea.views.tickets.TicketsViewModel_HiltModules;
import com.taltaro.milinea.views.topup.TopUpFragment;
import com.taltaro.milinea.views.topup.TopUpViewModel;
import com.taltaro.milinea.views.topup.TopUpViewModel_HiltModules;
import com.taltaro.milinea.views.touristcard.TouristCardFragment;
import com.taltaro.milinea.views.touristcard.TouristCardListFragment;
import com.taltaro.milinea.views.touristcard.TouristCardViewModel;
import com.taltaro.milinea.views.touristcard.TouristCardViewModel_HiltModules;
import com.taltaro.milinea.views.touristcard.info.GeneralTouristCardInfoFragment;
import com.taltaro.milinea.views.touristcard.info.TouristCardMovementsFragment;
import com.taltaro.milinea.views.touristcard.info.TouristCardMovementsViewModel;
import com.taltaro.milinea.views.touristcard.info.TouristCardMovementsViewModel_HiltModules;
import com.taltaro.milinea.views.travelCards.TravelCardsFragment;
import com.taltaro.milinea.views.travelCards.TravelCardsViewModel;
import com.taltaro.milinea.views.travelCards.TravelCardsViewModel_HiltModules;
import com.taltaro.milinea.views.virtualcardQR.VirtualCardQRFragment;
import com.taltaro.milinea.views.virtualcardQR.VirtualCardQRViewModel;
import com.taltaro.milinea.views.virtualcardQR.VirtualCardQRViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Static holder for the root component. Its private constructor means the class is never
 * instantiated; callers reach the graph only through builder() and the nested component classes
 * below.
 */
public final class DaggerGuaGuasLPAApplication_HiltComponents_SingletonC {
  private DaggerGuaGuasLPAApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call. The caller must pass an ApplicationContextModule
   * before build(), or build() fails its requirement check.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single input the root scope needs. Every Retrofit case in the singleton
   * SwitchingProvider reads the Context from this module.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs. build() checks it, so a Builder whose setter was never
     * called cannot produce a component.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once on a null module, so the failure shows
      // here and not later, when the first Retrofit instance asks for a Context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public GuaGuasLPAApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if
      // the setter was never called. That is the only precondition for building the root.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Constructing SingletonCImpl only assigns lazy providers, so no Retrofit client, HTTP
      // client or API object exists until a view model first asks for a use case.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the activity-retained scope, the direct child of the singleton scope. Its only
   * required input is the SavedStateHandleHolder. The singleton reference is fixed when
   * retainedComponentBuilder() creates this builder.
   */
  private static final class ActivityRetainedCBuilder implements GuaGuasLPAApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; build() refuses to run while it is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here. The setter returns this so calls can be
      // chained before build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GuaGuasLPAApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called. Each build()
      // call makes a new ActivityRetainedCImpl, with its own memoized lifecycle provider.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Creates the activity scope beneath a given activity-retained scope. Both parents are fixed
   * when ActivityRetainedCImpl.activityComponentBuilder() creates the builder; only the Activity
   * is supplied afterwards.
   */
  private static final class ActivityCBuilder implements GuaGuasLPAApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity throws NullPointerException immediately, and build() later checks that
      // this setter ran.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GuaGuasLPAApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() returns a new ActivityCImpl tied to the same singleton and activity-retained
      // parents. Two activities sharing one retained scope therefore get distinct activity scopes
      // over shared ancestors.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates a fragment scope under an activity scope. It carries all three ancestors so the
   * fragment can hand them down to view-with-fragment children and ask the activity for the
   * view-model factory.
   */
  private static final class FragmentCBuilder implements GuaGuasLPAApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null Fragment with NullPointerException. build() then requires that this setter
      // was called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GuaGuasLPAApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each call makes a new FragmentCImpl, so every fragment has its own scope object under the
      // shared activity, retained and singleton parents.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Creates the scope for a View attached inside a fragment. It needs four ancestors, which
   * FragmentCImpl.viewWithFragmentComponentBuilder() passes in, plus the View itself.
   */
  private static final class ViewWithFragmentCBuilder implements GuaGuasLPAApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View throws NullPointerException. build() checks afterwards that a view was set at
      // all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuaGuasLPAApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Returns a new ViewWithFragmentCImpl for each build. The view is handed to the constructor
      // along with the four parent references.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Creates the scope for a View that hangs directly off an activity, with no fragment in between.
   * That is why only three ancestors are kept.
   */
  private static final class ViewCBuilder implements GuaGuasLPAApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null with NullPointerException, like the other setters; build() enforces that a
      // view was supplied.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GuaGuasLPAApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Builds a new ViewCImpl for each call under the fixed activity, retained and singleton
      // parents.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Creates the view-model scope. Its parent is the activity-retained scope, not the activity, so
   * one ViewModelCImpl can outlive a single Activity instance. Both a SavedStateHandle and a
   * ViewModelLifecycle must be set before build().
   */
  private static final class ViewModelCBuilder implements GuaGuasLPAApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Second required input, checked the same way. Forgetting either setter makes build() throw
      // IllegalStateException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GuaGuasLPAApplication_HiltComponents.ViewModelC build() {
      // The two requirement checks run in order, so when both values are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a new ViewModelCImpl. That in turn creates 25 fresh SwitchingProviders,
      // one for each view-model type.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates a service scope directly under the singleton scope. Services skip the activity and
   * retained levels, so only the singleton reference is carried.
   */
  private static final class ServiceCBuilder implements GuaGuasLPAApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null services are rejected with NullPointerException; build() requires that this setter
      // ran.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GuaGuasLPAApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Returns a new ServiceCImpl per build, bound to the single root instance.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Scope object for a fragment-hosted view. It keeps references to all four ancestors and adds no
   * bindings of its own in the code shown.
   */
  private static final class ViewWithFragmentCImpl extends GuaGuasLPAApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // The ancestor references are assigned in the constructor and are final, so they cannot
      // change for the life of this scope.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment scope. It supplies the view-model factory by delegating to its activity and creates
   * child scopes for views inside the fragment. Its member-injection methods write nothing into
   * the fragment.
   */
  private static final class FragmentCImpl extends GuaGuasLPAApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to child builders as their fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity, so fragment-level view models use the same 25-entry key
      // map and builder path as activity-level ones. A new factory object comes back on every
      // call, because the activity builds one each time.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment scope as the parent, so views inside the fragment see the same
      // singleton, retained and activity objects.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so calling this writes nothing into the fragment. The same holds for
     * every inject method below in this class, down to the one for VirtualCardQRFragment.
     */
    @Override
    public void injectBalanceFragment(BalanceFragment balanceFragment) {
    }

    @Override
    public void injectBalanceTransferFragment(BalanceTransferFragment balanceTransferFragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectGeneralTouristCardInfoFragment(
        GeneralTouristCardInfoFragment generalTouristCardInfoFragment) {
    }

    @Override
    public void injectLineDetailsMapFragment(LineDetailsMapFragment lineDetailsMapFragment) {
    }

    @Override
    public void injectLineDetailsParentFragment(
        LineDetailsParentFragment lineDetailsParentFragment) {
    }

    @Override
    public void injectLinesFragment(LinesFragment linesFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMapParentFragment(MapParentFragment mapParentFragment) {
    }

    @Override
    public void injectMapsFragment(MapsFragment mapsFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectMovementHistoryFragment(MovementHistoryFragment movementHistoryFragment) {
    }

    @Override
    public void injectNearbyPoiFragment(NearbyPoiFragment nearbyPoiFragment) {
    }

    @Override
    public void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment) {
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
    }

    @Override
    public void injectNoticesFragment(NoticesFragment noticesFragment) {
    }

    @Override
    public void injectPoiDetailsFragment(PoiDetailsFragment poiDetailsFragment) {
    }

    @Override
    public void injectPoiFragment(PoiFragment poiFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectRatesFragment(RatesFragment ratesFragment) {
    }

    @Override
    public void injectSecondaryMenuFragment(SecondaryMenuFragment secondaryMenuFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectStopsFragment(StopsFragment stopsFragment) {
    }

    @Override
    public void injectTicketsFragment(TicketsFragment ticketsFragment) {
    }

    @Override
    public void injectTopUpFragment(TopUpFragment topUpFragment) {
    }

    @Override
    public void injectTouristCardFragment(TouristCardFragment touristCardFragment) {
    }

    @Override
    public void injectTouristCardListFragment(TouristCardListFragment touristCardListFragment) {
    }

    @Override
    public void injectTouristCardMovementsFragment(
        TouristCardMovementsFragment touristCardMovementsFragment) {
    }

    @Override
    public void injectTravelCardsFragment(TravelCardsFragment travelCardsFragment) {
    }

    @Override
    public void injectVirtualCardQRFragment(VirtualCardQRFragment virtualCardQRFragment) {
    }
  }

  /**
   * Scope for a View attached straight to an activity. It holds its three ancestors and declares
   * no bindings of its own.
   */
  private static final class ViewCImpl extends GuaGuasLPAApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity scope. It builds the Hilt view-model factory from the key map and a new
   * ViewModelCBuilder, and it hands out builders for fragment and view children. Its activity
   * inject methods are empty.
   */
  private static final class ActivityCImpl extends GuaGuasLPAApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to child fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Makes a new key map and a new ViewModelCBuilder on each call. Hilt's internal factory
      // later uses that builder to create a ViewModelCImpl with the SavedStateHandle and lifecycle
      // it supplies, and uses the keys to decide which view-model classes it handles.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a 25-entry map from view-model class-name strings to the Boolean each
      // KeyModule.provide() returns. LazyClassKeyMap matches a Class key by its name, so a lookup
      // with LinesViewModel.class finds the entry stored under linesViewModelClassName.
      // builderWithExpectedSize(25) only presizes the map; adding a 26th entry would still work.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(25).put(LazyClassKeyProvider.balanceTransferViewModelClassName, Boolean.valueOf(BalanceTransferViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.balanceViewModelClassName, Boolean.valueOf(BalanceViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.faqViewModelClassName, Boolean.valueOf(FaqViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.homeViewModelClassName, Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.lineDetailsViewModelClassName, Boolean.valueOf(LineDetailsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.linesViewModelClassName, Boolean.valueOf(LinesViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.loginSignUpViewModelClassName, Boolean.valueOf(LoginSignUpViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.mapsViewModelClassName, Boolean.valueOf(MapsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.menuViewModelClassName, Boolean.valueOf(MenuViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.movementHistoryViewModelClassName, Boolean.valueOf(MovementHistoryViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.newsViewModelClassName, Boolean.valueOf(NewsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.noticesViewModelClassName, Boolean.valueOf(NoticesViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.onBoardingViewModelClassName, Boolean.valueOf(OnBoardingViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.poiViewModelClassName, Boolean.valueOf(PoiViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.profileViewModelClassName, Boolean.valueOf(ProfileViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.ratesViewModelClassName, Boolean.valueOf(RatesViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.secondaryMenuViewModelClassName, Boolean.valueOf(SecondaryMenuViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.splashViewModelClassName, Boolean.valueOf(SplashViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.stopsViewModelClassName, Boolean.valueOf(StopsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.ticketsViewModelClassName, Boolean.valueOf(TicketsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.topUpViewModelClassName, Boolean.valueOf(TopUpViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.touristCardMovementsViewModelClassName, Boolean.valueOf(TouristCardMovementsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.touristCardViewModelClassName, Boolean.valueOf(TouristCardViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.travelCardsViewModelClassName, Boolean.valueOf(TravelCardsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.virtualCardQRViewModelClassName, Boolean.valueOf(VirtualCardQRViewModel_HiltModules.KeyModule.provide())).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call. The view-model scope's parent is the activity-retained scope,
      // not this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity scope as the fragment's parent, together with the shared retained and
      // singleton scopes.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Gives views attached directly to this activity a scope whose parents are this activity and
      // its ancestors.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The body is empty, as are the inject methods for OnBoardingActivity, ResetPasswordActivity
     * and SplashActivity below, so none of them sets anything on the activity.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Holds the fully qualified class names used as string keys in getViewModelKeys(). Each string
     * must spell the class's real name exactly, because LazyClassKeyMap compares against
     * Class.getName(); a typo would make that view model's key lookup miss.
     */
    private static final class LazyClassKeyProvider {
      static String balanceViewModelClassName = "com.taltaro.milinea.views.balance.BalanceViewModel";

      static String balanceTransferViewModelClassName = "com.taltaro.milinea.views.balance_transfer.BalanceTransferViewModel";

      static String faqViewModelClassName = "com.taltaro.milinea.views.faq.FaqViewModel";

      static String homeViewModelClassName = "com.taltaro.milinea.views.home.HomeViewModel";

      static String lineDetailsViewModelClassName = "com.taltaro.milinea.views.linedetails.LineDetailsViewModel";

      static String linesViewModelClassName = "com.taltaro.milinea.views.lines.LinesViewModel";

      static String loginSignUpViewModelClassName = "com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel";

      static String mapsViewModelClassName = "com.taltaro.milinea.views.map.MapsViewModel";

      static String menuViewModelClassName = "com.taltaro.milinea.views.menu.MenuViewModel";

      static String movementHistoryViewModelClassName = "com.taltaro.milinea.views.movementhistory.MovementHistoryViewModel";

      static String newsViewModelClassName = "com.taltaro.milinea.views.news.NewsViewModel";

      static String noticesViewModelClassName = "com.taltaro.milinea.views.notices.NoticesViewModel";

      static String onBoardingViewModelClassName = "com.taltaro.milinea.views.onboarding.OnBoardingViewModel";

      static String poiViewModelClassName = "com.taltaro.milinea.views.poi.PoiViewModel";

      static String profileViewModelClassName = "com.taltaro.milinea.views.profile.ProfileViewModel";

      static String ratesViewModelClassName = "com.taltaro.milinea.views.rates.RatesViewModel";

      static String secondaryMenuViewModelClassName = "com.taltaro.milinea.views.secondary_menu.SecondaryMenuViewModel";

      static String splashViewModelClassName = "com.taltaro.milinea.views.splash.SplashViewModel";

      static String stopsViewModelClassName = "com.taltaro.milinea.views.stops.StopsViewModel";

      static String ticketsViewModelClassName = "com.taltaro.milinea.views.tickets.TicketsViewModel";

      static String topUpViewModelClassName = "com.taltaro.milinea.views.topup.TopUpViewModel";

      static String touristCardViewModelClassName = "com.taltaro.milinea.views.touristcard.TouristCardViewModel";

      static String touristCardMovementsViewModelClassName = "com.taltaro.milinea.views.touristcard.info.TouristCardMovementsViewModel";

      static String travelCardsViewModelClassName = "com.taltaro.milinea.views.travelCards.TravelCardsViewModel";

      static String virtualCardQRViewModelClassName = "com.taltaro.milinea.views.virtualcardQR.VirtualCardQRViewModel";

      BalanceViewModel balanceViewModel;

      BalanceTransferViewModel balanceTransferViewModel;

      FaqViewModel faqViewModel;

      HomeViewModel homeViewModel;

      LineDetailsViewModel lineDetailsViewModel;

      LinesViewModel linesViewModel;

      LoginSignUpViewModel loginSignUpViewModel;

      MapsViewModel mapsViewModel;

      MenuViewModel menuViewModel;

      MovementHistoryViewModel movementHistoryViewModel;

      NewsViewModel newsViewModel;

      NoticesViewModel noticesViewModel;

      OnBoardingViewModel onBoardingViewModel;

      PoiViewModel poiViewModel;

      ProfileViewModel profileViewModel;

      RatesViewModel ratesViewModel;

      SecondaryMenuViewModel secondaryMenuViewModel;

      SplashViewModel splashViewModel;

      StopsViewModel stopsViewModel;

      TicketsViewModel ticketsViewModel;

      TopUpViewModel topUpViewModel;

      TouristCardViewModel touristCardViewModel;

      TouristCardMovementsViewModel touristCardMovementsViewModel;

      TravelCardsViewModel travelCardsViewModel;

      VirtualCardQRViewModel virtualCardQRViewModel;
    }
  }

  /**
   * View-model scope. It owns 25 providers, one for each view-model class, and exposes them
   * through a class-name-keyed map. Each provider builds a new view model, together with fresh use
   * cases, on every get(). The use-case factory methods below reach into SingletonCImpl for the
   * shared API clients and processors.
   */
  private static final class ViewModelCImpl extends GuaGuasLPAApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference given to each SwitchingProvider so its get() can call the private use-case
     * factory methods on this scope.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these 25 providers is wrapped in DoubleCheck, so each get() constructs a new
     * view-model instance. Whatever caching exists happens outside this class.
     */
    private Provider<BalanceTransferViewModel> balanceTransferViewModelProvider;

    private Provider<BalanceViewModel> balanceViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LineDetailsViewModel> lineDetailsViewModelProvider;

    private Provider<LinesViewModel> linesViewModelProvider;

    private Provider<LoginSignUpViewModel> loginSignUpViewModelProvider;

    private Provider<MapsViewModel> mapsViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MovementHistoryViewModel> movementHistoryViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<NoticesViewModel> noticesViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<PoiViewModel> poiViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RatesViewModel> ratesViewModelProvider;

    private Provider<SecondaryMenuViewModel> secondaryMenuViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StopsViewModel> stopsViewModelProvider;

    private Provider<TicketsViewModel> ticketsViewModelProvider;

    private Provider<TopUpViewModel> topUpViewModelProvider;

    private Provider<TouristCardMovementsViewModel> touristCardMovementsViewModelProvider;

    private Provider<TouristCardViewModel> touristCardViewModelProvider;

    private Provider<TravelCardsViewModel> travelCardsViewModelProvider;

    private Provider<VirtualCardQRViewModel> virtualCardQRViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run before getHiltViewModelMap() is called; otherwise every map value would be a null
      // provider field.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case method returns a new object on every call, built over a GMApi that
     * SingletonCImpl also creates fresh. For example, tranferBalanceUseCase() leads to a new
     * BalanceTransferService wrapped around a newly created BalanceTransferAPI, which sits on the
     * shared sign Retrofit instance.
     */
    private TranferBalanceUseCase tranferBalanceUseCase() {
      return new TranferBalanceUseCase(singletonCImpl.balanceTransferGMApi());
    }

    private GetUserCardBalanceUseCase getUserCardBalanceUseCase() {
      // The balance chain reuses the memoized BalanceApi and BalanceProcessor from the singleton
      // scope, so only the service, the GMApi and this use case are new per call.
      return new GetUserCardBalanceUseCase(singletonCImpl.balanceGMApi());
    }

    private GetFaqUseCase getFaqUseCase() {
      return new GetFaqUseCase(singletonCImpl.faqGMApi());
    }

    private GetAPIDirectionsUseCase getAPIDirectionsUseCase() {
      // Directions has no processor step: directionsGMApi() is built from the service alone, and
      // the service wraps the memoized DirectionsApi.
      return new GetAPIDirectionsUseCase(singletonCImpl.directionsGMApi());
    }

    private GetLineUseCase getLineUseCase() {
      // Called by both LineDetailsViewModel and LinesViewModel. Each of those builds therefore
      // gets its own GetLineUseCase, while both share one memoized LineApi and LineProcessor.
      return new GetLineUseCase(singletonCImpl.lineGMApi());
    }

    private GetLinesConcessionsUseCase getLinesConcessionsUseCase() {
      // The most widely used use case here. LineDetails, Lines, Maps, Notices and Stops view
      // models each request it, so every such construction builds its own concessions service and
      // GMApi over the shared client.
      return new GetLinesConcessionsUseCase(singletonCImpl.linesConcessionsGMApi());
    }

    private StopTimesUseCase stopTimesUseCase() {
      // Requested by LineDetails, Maps, OnBoarding and Stops view models. The StopTimesApi behind
      // it is the only API client bound to the provideRetrofitApiGuaguas instance.
      return new StopTimesUseCase(singletonCImpl.stopTimesGMApi());
    }

    private GetOccupationUseCase getOccupationUseCase() {
      // Occupation reads its API client from the field named providePoisApiClientProvider, whose
      // switch case (id 17) returns an OccupationAPI.
      return new GetOccupationUseCase(singletonCImpl.occupationGMApi());
    }

    private GetSchedulesUseCase getSchedulesUseCase() {
      return new GetSchedulesUseCase(singletonCImpl.schedulesGMApi());
    }

    private GetTracedUseCase getTracedUseCase() {
      return new GetTracedUseCase(singletonCImpl.tracedGMApi());
    }

    private GetGMLPVariantsUseCase getGMLPVariantsUseCase() {
      // The GMLP-variants chain has no processor, so the GMApi is made from the service alone.
      return new GetGMLPVariantsUseCase(singletonCImpl.gMLPVariantsGMApi());
    }

    private LoginUseCase loginUseCase() {
      // Login, verification, resend-code, sign-up, new-password, reactivate, logout and
      // delete-user use cases all take signGMApi(). Each of those eight calls builds its own
      // SignServices and SignGMApi, all over the one memoized SignApi.
      return new LoginUseCase(singletonCImpl.signGMApi());
    }

    private VerificationCodeUseCase verificationCodeUseCase() {
      return new VerificationCodeUseCase(singletonCImpl.signGMApi());
    }

    private ReSendVerificationCodeUseCase reSendVerificationCodeUseCase() {
      return new ReSendVerificationCodeUseCase(singletonCImpl.signGMApi());
    }

    private SignUpUseCase signUpUseCase() {
      return new SignUpUseCase(singletonCImpl.signGMApi());
    }

    private GetTitleUseCase getTitleUseCase() {
      // GetTitleGMApi likewise has no processor; it is built from GetTitleService only.
      return new GetTitleUseCase(singletonCImpl.getTitleGMApi());
    }

    private SendNewPasswordUseCase sendNewPasswordUseCase() {
      return new SendNewPasswordUseCase(singletonCImpl.signGMApi());
    }

    private GetAcquireTitleUseCase getAcquireTitleUseCase() {
      // Backed by the AcquiredTitlesAPI bound to the sign Retrofit instance. Requested by the
      // LoginSignUp, MovementHistory, TopUp and TravelCards view models.
      return new GetAcquireTitleUseCase(singletonCImpl.acquiredTitlesGMApi());
    }

    private GetTitleBalanceUseCase getTitleBalanceUseCase() {
      // Wraps TitlesBalanceGMApi, whose service reads the field named
      // provideTravelCardsApiClientProvider2; that field yields a TitleBalanceAPI from switch case
      // 30.
      return new GetTitleBalanceUseCase(singletonCImpl.titlesBalanceGMApi());
    }

    private ReactivateUserUseCase reactivateUserUseCase() {
      return new ReactivateUserUseCase(singletonCImpl.signGMApi());
    }

    private GetNearestStopUseCase getNearestStopUseCase() {
      return new GetNearestStopUseCase(singletonCImpl.nearestStopGMApi());
    }

    private GetSitycletaPlacesUseCase getSitycletaPlacesUseCase() {
      // Uses the Sitycleta Retrofit instance, which no other API client in the graph shares.
      return new GetSitycletaPlacesUseCase(singletonCImpl.sitycletaPlacesGMApi());
    }

    private GetParkingsUseCase getParkingsUseCase() {
      return new GetParkingsUseCase(singletonCImpl.parkingsGMApi());
    }

    private GetParkingOccupationUseCase getParkingOccupationUseCase() {
      // The parking-occupation client and the parkings client both sit on the same Retrofit
      // instance from id 37, but each has its own memoized API object and processor.
      return new GetParkingOccupationUseCase(singletonCImpl.parkingOccupationGMApi());
    }

    private GetSalePointsUseCase getSalePointsUseCase() {
      return new GetSalePointsUseCase(singletonCImpl.salePointsGMApi());
    }

    private GetPoisUseCase getPoisUseCase() {
      // Requested by MapsViewModel and PoiViewModel. The PoisApi behind it comes from
      // providePoisApiClientProvider2 and shares the FiveFlames Retrofit instance with GMLP
      // variants.
      return new GetPoisUseCase(singletonCImpl.poisGMApi());
    }

    private GetMovemenstUseCase getMovemenstUseCase() {
      // getTicketsUseCase() below uses the same movementsGMApi() path, so a TicketsViewModel build
      // creates two separate MovementsGMApi objects over one shared MovementsAPI.
      return new GetMovemenstUseCase(singletonCImpl.movementsGMApi());
    }

    private GetTopUpsUseCase getTopUpsUseCase() {
      // Top-ups go through a TopUpsAPI held in the field named
      // provideMovementsApiClientTopUpsProvider, built on the top-ups Retrofit instance (id 48).
      return new GetTopUpsUseCase(singletonCImpl.topUpsGMApi());
    }

    private LogoutUseCase logoutUseCase() {
      // Requested by the MovementHistory, Profile, TravelCards and VirtualCardQR view models, each
      // getting its own LogoutUseCase over a new SignGMApi.
      return new LogoutUseCase(singletonCImpl.signGMApi());
    }

    private GetNewsUseCase getNewsUseCase() {
      // The news client comes from the field named provideNoticesApiClientProvider, which yields a
      // NewsAPI (id 50) on the notices Retrofit instance, shared with FAQ and notices.
      return new GetNewsUseCase(singletonCImpl.newsGMApi());
    }

    private GetNoticesUseCase getNoticesUseCase() {
      // Notices read provideNoticesApiClientProvider2 (id 52), a NoticesAPI on the same Retrofit
      // instance as news and FAQ.
      return new GetNoticesUseCase(singletonCImpl.noticesGMApi());
    }

    private GetProfileUseCase getProfileUseCase() {
      // Profile reads, profile posts and password changes all sit on profileGMApi(), which has no
      // processor and wraps a ProfileServices built around the memoized ProfileApi.
      return new GetProfileUseCase(singletonCImpl.profileGMApi());
    }

    private PostProfileUseCase postProfileUseCase() {
      return new PostProfileUseCase(singletonCImpl.profileGMApi());
    }

    private DeleteUserUseCase deleteUserUseCase() {
      return new DeleteUserUseCase(singletonCImpl.signGMApi());
    }

    private ModifyPasswordUseCase modifyPasswordUseCase() {
      return new ModifyPasswordUseCase(singletonCImpl.profileGMApi());
    }

    private RatesUseCase ratesUseCase() {
      // Rates use their own Retrofit instance (id 56) and a memoized RatesProcessor.
      return new RatesUseCase(singletonCImpl.ratesGMApi());
    }

    private GetStopsUseCase getStopsUseCase() {
      // Stops come from the BusStopAPI on the bus-stops Retrofit instance, which is also used by
      // lines, concessions and sale points.
      return new GetStopsUseCase(singletonCImpl.busStopGMApi());
    }

    private GetTicketsUseCase getTicketsUseCase() {
      return new GetTicketsUseCase(singletonCImpl.movementsGMApi());
    }

    private GetTicketInfoUseCase getTicketInfoUseCase() {
      // Ticket info, ticket generation and ticket activation all draw on ticketManagementGMApi().
      // VirtualCardQRViewModel asks for all three, creating three GMApi objects over one shared
      // TicketManagementAPI.
      return new GetTicketInfoUseCase(singletonCImpl.ticketManagementGMApi());
    }

    private GetTouristCardMovements getTouristCardMovements() {
      // Tourist-card movements use a TouristCardTicketsAPI held in
      // provideMovementsApiClientTopUpsProvider2, built on the tourist-card Retrofit instance (id
      // 63).
      return new GetTouristCardMovements(singletonCImpl.touristCardTicketsGMAPI());
    }

    private GenerateTicketUseCase generateTicketUseCase() {
      return new GenerateTicketUseCase(singletonCImpl.ticketManagementGMApi());
    }

    private ActivateTicketUseCase activateTicketUseCase() {
      return new ActivateTicketUseCase(singletonCImpl.ticketManagementGMApi());
    }

    /**
     * Assigns a SwitchingProvider to each of the 25 fields. The int given to each must match the
     * case in SwitchingProvider.get() that builds that field's type. Swapping two ids would make
     * the map hand out the wrong view model for a class key, and the unchecked cast would only
     * fail later, at the use site.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run 0 to 24, matching the alphabetical order of the class names, with BalanceTransfer
      // before Balance. The providers keep no state beyond their id and parent references, so
      // creating them costs nothing until get() is called.
      this.balanceTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.balanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.lineDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.linesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.loginSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.mapsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.movementHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.noticesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.poiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.ratesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.secondaryMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.stopsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.ticketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.topUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.touristCardMovementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.touristCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.travelCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.virtualCardQRViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each class-name key to its provider. The raw Provider cast lets a
      // Provider<LinesViewModel> sit in a map of Provider<ViewModel>. Example: a lookup for
      // LinesViewModel.class is matched by name to linesViewModelClassName, returns
      // linesViewModelProvider, and its get() runs case 5, constructing a LinesViewModel with five
      // new use cases.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(25).put(LazyClassKeyProvider.balanceTransferViewModelClassName, ((Provider) balanceTransferViewModelProvider)).put(LazyClassKeyProvider.balanceViewModelClassName, ((Provider) balanceViewModelProvider)).put(LazyClassKeyProvider.faqViewModelClassName, ((Provider) faqViewModelProvider)).put(LazyClassKeyProvider.homeViewModelClassName, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.lineDetailsViewModelClassName, ((Provider) lineDetailsViewModelProvider)).put(LazyClassKeyProvider.linesViewModelClassName, ((Provider) linesViewModelProvider)).put(LazyClassKeyProvider.loginSignUpViewModelClassName, ((Provider) loginSignUpViewModelProvider)).put(LazyClassKeyProvider.mapsViewModelClassName, ((Provider) mapsViewModelProvider)).put(LazyClassKeyProvider.menuViewModelClassName, ((Provider) menuViewModelProvider)).put(LazyClassKeyProvider.movementHistoryViewModelClassName, ((Provider) movementHistoryViewModelProvider)).put(LazyClassKeyProvider.newsViewModelClassName, ((Provider) newsViewModelProvider)).put(LazyClassKeyProvider.noticesViewModelClassName, ((Provider) noticesViewModelProvider)).put(LazyClassKeyProvider.onBoardingViewModelClassName, ((Provider) onBoardingViewModelProvider)).put(LazyClassKeyProvider.poiViewModelClassName, ((Provider) poiViewModelProvider)).put(LazyClassKeyProvider.profileViewModelClassName, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.ratesViewModelClassName, ((Provider) ratesViewModelProvider)).put(LazyClassKeyProvider.secondaryMenuViewModelClassName, ((Provider) secondaryMenuViewModelProvider)).put(LazyClassKeyProvider.splashViewModelClassName, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.stopsViewModelClassName, ((Provider) stopsViewModelProvider)).put(LazyClassKeyProvider.ticketsViewModelClassName, ((Provider) ticketsViewModelProvider)).put(LazyClassKeyProvider.topUpViewModelClassName, ((Provider) topUpViewModelProvider)).put(LazyClassKeyProvider.touristCardMovementsViewModelClassName, ((Provider) touristCardMovementsViewModelProvider)).put(LazyClassKeyProvider.touristCardViewModelClassName, ((Provider) touristCardViewModelProvider)).put(LazyClassKeyProvider.travelCardsViewModelClassName, ((Provider) travelCardsViewModelProvider)).put(LazyClassKeyProvider.virtualCardQRViewModelClassName, ((Provider) virtualCardQRViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so no view model in this graph is looked up through the
      // assisted-injection path.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A second copy of the class-name strings, used by getHiltViewModelMap(). It must list the
     * same names as the activity scope's copy; if the two disagreed, a class could be declared in
     * the key map yet be missing from the provider map.
     */
    private static final class LazyClassKeyProvider {
      static String balanceViewModelClassName = "com.taltaro.milinea.views.balance.BalanceViewModel";

      static String balanceTransferViewModelClassName = "com.taltaro.milinea.views.balance_transfer.BalanceTransferViewModel";

      static String faqViewModelClassName = "com.taltaro.milinea.views.faq.FaqViewModel";

      static String homeViewModelClassName = "com.taltaro.milinea.views.home.HomeViewModel";

      static String lineDetailsViewModelClassName = "com.taltaro.milinea.views.linedetails.LineDetailsViewModel";

      static String linesViewModelClassName = "com.taltaro.milinea.views.lines.LinesViewModel";

      static String loginSignUpViewModelClassName = "com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel";

      static String mapsViewModelClassName = "com.taltaro.milinea.views.map.MapsViewModel";

      static String menuViewModelClassName = "com.taltaro.milinea.views.menu.MenuViewModel";

      static String movementHistoryViewModelClassName = "com.taltaro.milinea.views.movementhistory.MovementHistoryViewModel";

      static String newsViewModelClassName = "com.taltaro.milinea.views.news.NewsViewModel";

      static String noticesViewModelClassName = "com.taltaro.milinea.views.notices.NoticesViewModel";

      static String onBoardingViewModelClassName = "com.taltaro.milinea.views.onboarding.OnBoardingViewModel";

      static String poiViewModelClassName = "com.taltaro.milinea.views.poi.PoiViewModel";

      static String profileViewModelClassName = "com.taltaro.milinea.views.profile.ProfileViewModel";

      static String ratesViewModelClassName = "com.taltaro.milinea.views.rates.RatesViewModel";

      static String secondaryMenuViewModelClassName = "com.taltaro.milinea.views.secondary_menu.SecondaryMenuViewModel";

      static String splashViewModelClassName = "com.taltaro.milinea.views.splash.SplashViewModel";

      static String stopsViewModelClassName = "com.taltaro.milinea.views.stops.StopsViewModel";

      static String ticketsViewModelClassName = "com.taltaro.milinea.views.tickets.TicketsViewModel";

      static String topUpViewModelClassName = "com.taltaro.milinea.views.topup.TopUpViewModel";

      static String touristCardViewModelClassName = "com.taltaro.milinea.views.touristcard.TouristCardViewModel";

      static String touristCardMovementsViewModelClassName = "com.taltaro.milinea.views.touristcard.info.TouristCardMovementsViewModel";

      static String travelCardsViewModelClassName = "com.taltaro.milinea.views.travelCards.TravelCardsViewModel";

      static String virtualCardQRViewModelClassName = "com.taltaro.milinea.views.virtualcardQR.VirtualCardQRViewModel";

      BalanceViewModel balanceViewModel;

      BalanceTransferViewModel balanceTransferViewModel;

      FaqViewModel faqViewModel;

      HomeViewModel homeViewModel;

      LineDetailsViewModel lineDetailsViewModel;

      LinesViewModel linesViewModel;

      LoginSignUpViewModel loginSignUpViewModel;

      MapsViewModel mapsViewModel;

      MenuViewModel menuViewModel;

      MovementHistoryViewModel movementHistoryViewModel;

      NewsViewModel newsViewModel;

      NoticesViewModel noticesViewModel;

      OnBoardingViewModel onBoardingViewModel;

      PoiViewModel poiViewModel;

      ProfileViewModel profileViewModel;

      RatesViewModel ratesViewModel;

      SecondaryMenuViewModel secondaryMenuViewModel;

      SplashViewModel splashViewModel;

      StopsViewModel stopsViewModel;

      TicketsViewModel ticketsViewModel;

      TopUpViewModel topUpViewModel;

      TouristCardViewModel touristCardViewModel;

      TouristCardMovementsViewModel touristCardMovementsViewModel;

      TravelCardsViewModel travelCardsViewModel;

      VirtualCardQRViewModel virtualCardQRViewModel;
    }

    /**
     * One class serves all 25 view-model types. The stored id picks the constructor in get(),
     * which avoids a separate provider class for each type. The cast to T is unchecked, so the
     * id-to-field pairing in initialize() is what keeps the types correct.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on the fixed id. Every branch returns a brand-new instance; nothing is cached
        // here, and each use-case argument is freshly built at this moment.
        switch (id) {
          case 0: // com.taltaro.milinea.views.balance_transfer.BalanceTransferViewModel 
          // Builds the transfer view model over one new TranferBalanceUseCase. Its chain creates a
          // new BalanceTransferAPI as well, because that client is not memoized.
          return (T) new BalanceTransferViewModel(viewModelCImpl.tranferBalanceUseCase());

          case 1: // com.taltaro.milinea.views.balance.BalanceViewModel 
          return (T) new BalanceViewModel(viewModelCImpl.getUserCardBalanceUseCase());

          case 2: // com.taltaro.milinea.views.faq.FaqViewModel 
          return (T) new FaqViewModel(viewModelCImpl.getFaqUseCase());

          case 3: // com.taltaro.milinea.views.home.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.getAPIDirectionsUseCase());

          case 4: // com.taltaro.milinea.views.linedetails.LineDetailsViewModel 
          // Four use cases are created in argument order, line, concessions, stop times and
          // occupation, and each one builds its own service and GMApi during this call.
          return (T) new LineDetailsViewModel(viewModelCImpl.getLineUseCase(), viewModelCImpl.getLinesConcessionsUseCase(), viewModelCImpl.stopTimesUseCase(), viewModelCImpl.getOccupationUseCase());

          case 5: // com.taltaro.milinea.views.lines.LinesViewModel 
          // Five use cases. Schedules and traced reach the default Retrofit instance (id 2), GMLP
          // variants the FiveFlames instance, and line and concessions the bus-stops instance.
          return (T) new LinesViewModel(viewModelCImpl.getLinesConcessionsUseCase(), viewModelCImpl.getSchedulesUseCase(), viewModelCImpl.getTracedUseCase(), viewModelCImpl.getGMLPVariantsUseCase(), viewModelCImpl.getLineUseCase());

          case 6: // com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel 
          // The heaviest sign-related build: nine use cases, six of which (login, verification,
          // resend, sign-up, new password, reactivate) each create their own SignGMApi over the
          // shared SignApi.
          return (T) new LoginSignUpViewModel(viewModelCImpl.loginUseCase(), viewModelCImpl.verificationCodeUseCase(), viewModelCImpl.reSendVerificationCodeUseCase(), viewModelCImpl.signUpUseCase(), viewModelCImpl.getTitleUseCase(), viewModelCImpl.sendNewPasswordUseCase(), viewModelCImpl.getAcquireTitleUseCase(), viewModelCImpl.getTitleBalanceUseCase(), viewModelCImpl.reactivateUserUseCase());

          case 7: // com.taltaro.milinea.views.map.MapsViewModel 
          // Nine use cases spanning six Retrofit instances: default, bus-stops, Guaguas,
          // Sitycleta, Parkings, FiveFlames and Occupation. The first MapsViewModel built may
          // therefore trigger creation of several Retrofit clients inside this single call.
          return (T) new MapsViewModel(viewModelCImpl.getNearestStopUseCase(), viewModelCImpl.getLinesConcessionsUseCase(), viewModelCImpl.stopTimesUseCase(), viewModelCImpl.getSitycletaPlacesUseCase(), viewModelCImpl.getParkingsUseCase(), viewModelCImpl.getParkingOccupationUseCase(), viewModelCImpl.getSalePointsUseCase(), viewModelCImpl.getPoisUseCase(), viewModelCImpl.getOccupationUseCase());

          case 8: // com.taltaro.milinea.views.menu.MenuViewModel 
          // Built with no arguments, so asking for it touches no singleton provider.
          return (T) new MenuViewModel();

          case 9: // com.taltaro.milinea.views.movementhistory.MovementHistoryViewModel 
          // Six use cases. The title-balance, acquired-title, get-title and logout paths all sit
          // on the sign Retrofit instance; movements does too, and top-ups uses its own.
          return (T) new MovementHistoryViewModel(viewModelCImpl.getMovemenstUseCase(), viewModelCImpl.getTopUpsUseCase(), viewModelCImpl.getTitleBalanceUseCase(), viewModelCImpl.getAcquireTitleUseCase(), viewModelCImpl.getTitleUseCase(), viewModelCImpl.logoutUseCase());

          case 10: // com.taltaro.milinea.views.news.NewsViewModel 
          return (T) new NewsViewModel(viewModelCImpl.getNewsUseCase());

          case 11: // com.taltaro.milinea.views.notices.NoticesViewModel 
          // Notices plus concessions. The first is on the notices Retrofit instance and the second
          // on the bus-stops one.
          return (T) new NoticesViewModel(viewModelCImpl.getNoticesUseCase(), viewModelCImpl.getLinesConcessionsUseCase());

          case 12: // com.taltaro.milinea.views.onboarding.OnBoardingViewModel 
          // A new OnBoardingProvider is built right here on each call rather than taken from the
          // graph, so no two OnBoardingViewModel instances share one.
          return (T) new OnBoardingViewModel(new OnBoardingProvider(), viewModelCImpl.getTracedUseCase(), viewModelCImpl.getSalePointsUseCase(), viewModelCImpl.stopTimesUseCase(), viewModelCImpl.getUserCardBalanceUseCase(), viewModelCImpl.getSchedulesUseCase());

          case 13: // com.taltaro.milinea.views.poi.PoiViewModel 
          return (T) new PoiViewModel(viewModelCImpl.getPoisUseCase());

          case 14: // com.taltaro.milinea.views.profile.ProfileViewModel 
          // Five use cases: three on profileGMApi() and two on signGMApi(), each with its own new
          // GMApi object.
          return (T) new ProfileViewModel(viewModelCImpl.getProfileUseCase(), viewModelCImpl.postProfileUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.deleteUserUseCase(), viewModelCImpl.modifyPasswordUseCase());

          case 15: // com.taltaro.milinea.views.rates.RatesViewModel 
          return (T) new RatesViewModel(viewModelCImpl.ratesUseCase());

          case 16: // com.taltaro.milinea.views.secondary_menu.SecondaryMenuViewModel 
          // Built with no arguments.
          return (T) new SecondaryMenuViewModel();

          case 17: // com.taltaro.milinea.views.splash.SplashViewModel 
          // Built with no arguments.
          return (T) new SplashViewModel();

          case 18: // com.taltaro.milinea.views.stops.StopsViewModel 
          // Same four-use-case pattern as line details, but with the stops use case in place of
          // the line use case.
          return (T) new StopsViewModel(viewModelCImpl.getStopsUseCase(), viewModelCImpl.stopTimesUseCase(), viewModelCImpl.getLinesConcessionsUseCase(), viewModelCImpl.getOccupationUseCase());

          case 19: // com.taltaro.milinea.views.tickets.TicketsViewModel 
          // Movement and ticket-list use cases each build a separate MovementsGMApi; ticket info
          // adds a TicketManagementGMApi.
          return (T) new TicketsViewModel(viewModelCImpl.getMovemenstUseCase(), viewModelCImpl.getTopUpsUseCase(), viewModelCImpl.getTicketsUseCase(), viewModelCImpl.getTicketInfoUseCase());

          case 20: // com.taltaro.milinea.views.topup.TopUpViewModel 
          // Only needs acquired titles, so its graph reaches just the sign Retrofit instance and
          // the acquired-titles processor.
          return (T) new TopUpViewModel(viewModelCImpl.getAcquireTitleUseCase());

          case 21: // com.taltaro.milinea.views.touristcard.info.TouristCardMovementsViewModel 
          return (T) new TouristCardMovementsViewModel(viewModelCImpl.getTouristCardMovements());

          case 22: // com.taltaro.milinea.views.touristcard.TouristCardViewModel 
          // Built with no arguments.
          return (T) new TouristCardViewModel();

          case 23: // com.taltaro.milinea.views.travelCards.TravelCardsViewModel 
          // Four use cases, all resolving to API clients on the sign Retrofit instance.
          return (T) new TravelCardsViewModel(viewModelCImpl.getAcquireTitleUseCase(), viewModelCImpl.getTitleBalanceUseCase(), viewModelCImpl.getTitleUseCase(), viewModelCImpl.logoutUseCase());

          case 24: // com.taltaro.milinea.views.virtualcardQR.VirtualCardQRViewModel 
          // Six use cases, three of them on ticket management. Each gets its own new
          // TicketManagementGMApi and service, all over the memoized TicketManagementAPI.
          return (T) new VirtualCardQRViewModel(viewModelCImpl.generateTicketUseCase(), viewModelCImpl.activateTicketUseCase(), viewModelCImpl.getTicketInfoUseCase(), viewModelCImpl.logoutUseCase(), viewModelCImpl.getTicketsUseCase(), viewModelCImpl.getTitleBalanceUseCase());

          // Only reachable if a provider was created with an id outside 0 to 24. The
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained scope. It memoizes one ActivityRetainedLifecycle and creates activity scopes
   * under itself. View-model scopes built through the activity share this object as their parent.
   */
  private static final class ActivityRetainedCImpl extends GuaGuasLPAApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck during initialize(), so every getActivityRetainedLifecycle() call on
     * this scope returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Assigns the lifecycle provider before the constructor returns, so
      // getActivityRetainedLifecycle() cannot see a null field.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the first get() build the lifecycle and later calls return that same
      // object, across threads, for as long as this scope lives.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained scope. Every Activity built through
      // it shares the lifecycle memoized here.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // First call triggers the SwitchingProvider's single case; after that the memoized instance
      // is returned.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-purpose provider. Only id 0 is valid, and it yields the retained lifecycle from
     * Hilt's lifecycle module.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any other id indicates a wiring mistake in initialize(), and the check fails fast with
        // AssertionError before any cast.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Service scope, directly under the singleton. It holds only the root reference and adds no
   * bindings in the code shown.
   */
  private static final class ServiceCImpl extends GuaGuasLPAApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root scope. It keeps 65 memoized providers (ids 0 to 64) for Retrofit clients, API clients and
   * processors, plus factory methods that wrap them into services and GMApi objects. Those methods
   * return new service and GMApi instances on each call; only the provider-backed objects are
   * shared app-wide.
   */
  private static final class SingletonCImpl extends GuaGuasLPAApplication_HiltComponents.SingletonC {
    /**
     * Read by every Retrofit case in SwitchingProvider.get() to obtain the application Context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every Provider field below is assigned once, in one of the three initialize methods, to a
     * DoubleCheck around a SwitchingProvider. Each therefore creates its object on first get() and
     * returns that same object afterwards.
     */
    private Provider<Retrofit> provideRetrofitApiSignProvider;

    /**
     * Default Retrofit instance (id 2), shared by the balance, schedules, traced and nearest-stop
     * API clients.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<BalanceApi> provideBalanceApiClientProvider;

    private Provider<BalanceProcessor> balanceProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiNoticesProvider;

    private Provider<FaqAPI> provideFaqApiClientProvider;

    private Provider<FaqProcessor> provideFaqProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiDirectionsProvider;

    private Provider<DirectionsApi> provideBalanceDirectionsApiClientProvider;

    private Provider<Retrofit> provideRetrofitApiBusStopsProvider;

    private Provider<LineApi> provideLinesApiClientProvider;

    private Provider<LineProcessor> provideLineProcessorProvider;

    private Provider<LinesConcessionsApi> provideConcessionsApiClientProvider;

    private Provider<LinesConcessionsProcessor> provideConcessionsProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiGuaguasProvider;

    private Provider<StopTimesApi> provideStopTimeApiClientProvider;

    private Provider<StopTimeProcessor> provideStopTimeProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiOccupationProvider;

    /**
     * Despite the field name, switch case 17 puts an OccupationAPI here, built on the occupation
     * Retrofit instance.
     */
    private Provider<OccupationAPI> providePoisApiClientProvider;

    private Provider<OccupationProcesor> provideOccupationProcessorProvider;

    private Provider<SchedulesApi> provideSchedulesApiClientProvider;

    private Provider<SchedulesProcessor> provideSchedulesProcessorProvider;

    private Provider<TracedApi> provideTracedApiClientProvider;

    private Provider<TracedProcessor> provideTracedProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiFiveFlamesProvider;

    private Provider<GMLPVariantsApi> provideGMLPVariantsApiClientProvider;

    private Provider<SignApi> provideBalanceSignApiClientProvider;

    private Provider<GetTitleApi> provideGetTitleApiClientProvider;

    private Provider<AcquiredTitlesAPI> provideTravelCardsApiClientProvider;

    private Provider<AcquiredTitlesProcessor> provideTravelCardsProcessorProvider;

    /**
     * Yields the TitleBalanceAPI from case 30, built on the sign Retrofit instance.
     */
    private Provider<TitleBalanceAPI> provideTravelCardsApiClientProvider2;

    private Provider<NearestStopAPI> provideNearestStopApiClientProvider;

    private Provider<NearestStopProcessor> nearestStopProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiSitycletaProvider;

    private Provider<SitycletaPlacesAPI> provideSitycletaPlacesApiClientProvider;

    private Provider<SitycletaPlacesProcessor> sitycletaPlacesProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiParkingsProvider;

    private Provider<ParkingsAPI> provideParkingsApiClientProvider;

    private Provider<ParkingProcessor> provideParkingsProcessorProvider;

    private Provider<ParkingOccupationAPI> provideParkingOccupationApiClientProvider;

    private Provider<ParkingOccupationProcessor> provideParkingOccupationProcessorProvider;

    private Provider<SalePointsApi> provideSalePointsApiClientProvider;

    private Provider<SalePointsProcessor> provideSalePointsProcessorProvider;

    /**
     * Yields the PoisApi from case 43, on the FiveFlames Retrofit instance.
     */
    private Provider<PoisApi> providePoisApiClientProvider2;

    private Provider<PoiProcessor> providePOIProcessorProvider;

    private Provider<MovementsAPI> provideMovementsApiClientProvider;

    private Provider<MovementsProcessor> provideMovementsProcessorProvider;

    private Provider<Retrofit> provideRetrofitApiTopUpsProvider;

    /**
     * Yields the TopUpsAPI from case 47, on the top-ups Retrofit instance.
     */
    private Provider<TopUpsAPI> provideMovementsApiClientTopUpsProvider;

    private Provider<TopUpsProcessor> provideTopUpsProcessorProvider;

    /**
     * Yields the NewsAPI from case 50; the field with suffix 2 holds the NoticesAPI from case 52.
     */
    private Provider<NewsAPI> provideNoticesApiClientProvider;

    private Provider<NewsProcessor> provideNewsProcessorProvider;

    private Provider<NoticesAPI> provideNoticesApiClientProvider2;

    private Provider<NoticesProcessor> provideNoticesProcessorProvider;

    private Provider<ProfileApi> provideProfileApiClientProvider;

    private Provider<Retrofit> provideRetrofitApiRatesProvider;

    private Provider<RatesAPI> provideBalanceRatesApiClientProvider;

    private Provider<RatesProcessor> provideRatesProcessorProvider;

    private Provider<BusStopAPI> provideStopApiClientProvider;

    private Provider<StopProcessor> stopProcessorProvider;

    private Provider<TicketManagementAPI> provideTicketGeneratorApiClientProvider;

    private Provider<TicketGenerationProcessor> ticketGeneratorProcessorProvider;

    /**
     * Yields the TouristCardTicketsAPI from case 62, built on the tourist-card Retrofit instance
     * (case 63).
     */
    private Provider<TouristCardTicketsAPI> provideMovementsApiClientTopUpsProvider2;

    private Provider<Retrofit> provideRetrofitApiTouristCardProvider;

    private Provider<TouristCardMovementsProcessor> provideTouristCardMovementsProcessorProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // The three initialize methods together assign all 65 provider fields. They must all finish
      // before any factory method below runs, since those methods call get() on the fields; the
      // constructor runs them in sequence, so a built component is complete.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);

    }

    private BalanceTransferAPI balanceTransferAPI() {
      // Not memoized: each call runs the module factory again over the shared sign Retrofit
      // instance. A new BalanceTransferAPI object is created every time the transfer chain is
      // built.
      return BalanceTransferModule_ProvideBalanceTransferApiClientFactory.provideBalanceTransferApiClient(provideRetrofitApiSignProvider.get());
    }

    private BalanceTransferService balanceTransferService() {
      // A new service for each call, wrapping the freshly created transfer API client.
      return new BalanceTransferService(balanceTransferAPI());
    }

    private BalanceTransferGMApi balanceTransferGMApi() {
      // The transfer GMApi takes only the service, with no processor, unlike the balance chain
      // below.
      return BalanceTransferModule_BalanceTransferFactory.balanceTransfer(balanceTransferService());
    }

    private BalanceService balanceService() {
      // The service is new on each call, but the BalanceApi it wraps is the memoized instance from
      // case 1.
      return new BalanceService(provideBalanceApiClientProvider.get());
    }

    private BalanceGMApi balanceGMApi() {
      // Combines a new service with the shared BalanceProcessor (case 3). The processor object is
      // the same across every GetUserCardBalanceUseCase built by any view-model scope.
      return BalanceModule_ProvideBalanceFactory.provideBalance(balanceService(), balanceProcessorProvider.get());
    }

    private FaqService faqService() {
      // FAQ client from case 4, sitting on the notices Retrofit instance (case 5).
      return new FaqService(provideFaqApiClientProvider.get());
    }

    private FaqGMApi faqGMApi() {
      // The GMApi pairs the new service with the memoized FaqProcessor from case 6.
      return FaqModule_ProvidesFaqFactory.providesFaq(faqService(), provideFaqProcessorProvider.get());
    }

    private DirectionsServices directionsServices() {
      // Wraps the memoized DirectionsApi (case 7), which sits on the directions Retrofit instance
      // (case 8).
      return new DirectionsServices(provideBalanceDirectionsApiClientProvider.get());
    }

    private DirectionsGMApi directionsGMApi() {
      // Built from the service alone; no processor takes part in the directions chain.
      return DirectionsModule_ProvideDirectionsFactory.provideDirections(directionsServices());
    }

    private LineService lineService() {
      // Example of the lazy chain: the first call triggers case 9, which first triggers case 10 to
      // build the bus-stops Retrofit instance. Later calls reuse both cached objects and only
      // create the service.
      return new LineService(provideLinesApiClientProvider.get());
    }

    private LineGMApi lineGMApi() {
      // Adds the shared LineProcessor from case 11 to a fresh service.
      return LineModule_ProvideLinesFactory.provideLines(lineService(), provideLineProcessorProvider.get());
    }

    private LinesConcessionsService linesConcessionsService() {
      // Concessions API (case 12) shares the bus-stops Retrofit instance with the line API, so
      // whichever is requested first causes that Retrofit instance to be built.
      return new LinesConcessionsService(provideConcessionsApiClientProvider.get());
    }

    private LinesConcessionsGMApi linesConcessionsGMApi() {
      // Pairs a new service with the memoized concessions processor (case 13).
      return LinesConcessionsModule_ProvideConcessionsFactory.provideConcessions(linesConcessionsService(), provideConcessionsProcessorProvider.get());
    }

    private StopTimesService stopTimesService() {
      // Stop-times client from case 14; it alone uses the Guaguas Retrofit instance from case 15.
      return new StopTimesService(provideStopTimeApiClientProvider.get());
    }

    private StopTimesGMApi stopTimesGMApi() {
      // Adds the shared stop-time processor from case 16.
      return StopTimeModule_ProvideStopTimesFactory.provideStopTimes(stopTimesService(), provideStopTimeProcessorProvider.get());
    }

    private OccupationService occupationService() {
      // Reads the OccupationAPI from the field named providePoisApiClientProvider (case 17).
      return new OccupationService(providePoisApiClientProvider.get());
    }

    private OccupationGMApi occupationGMApi() {
      // Adds the memoized occupation processor from case 19.
      return OccupationModule_ProvideOccupationFactory.provideOccupation(occupationService(), provideOccupationProcessorProvider.get());
    }

    private SchedulesService schedulesService() {
      // Schedules API from case 20, on the default Retrofit instance (case 2).
      return new SchedulesService(provideSchedulesApiClientProvider.get());
    }

    private SchedulesGMApi schedulesGMApi() {
      // Adds the shared schedules processor from case 21.
      return SchedulesModule_ProvideSchedulesFactory.provideSchedules(schedulesService(), provideSchedulesProcessorProvider.get());
    }

    private TracedService tracedService() {
      // Traced API from case 22, also on the default Retrofit instance.
      return new TracedService(provideTracedApiClientProvider.get());
    }

    private TracedGMApi tracedGMApi() {
      // Built through the module method named provideVariants, which pairs the service with the
      // traced processor from case 23 and returns a TracedGMApi.
      return TracedModule_ProvideVariantsFactory.provideVariants(tracedService(), provideTracedProcessorProvider.get());
    }

    private GMLPVariantsService gMLPVariantsService() {
      // GMLP variants client from case 24, on the FiveFlames Retrofit instance (case 25).
      return new GMLPVariantsService(provideGMLPVariantsApiClientProvider.get());
    }

    private GMLPVariantsGMApi gMLPVariantsGMApi() {
      // No processor here; the GMApi is built from the service alone.
      return GMLPVariantsModule_ProvideGMLPVariantsFactory.provideGMLPVariants(gMLPVariantsService());
    }

    private SignServices signServices() {
      // Wraps the memoized SignApi from case 26, on the sign Retrofit instance.
      return new SignServices(provideBalanceSignApiClientProvider.get());
    }

    private SignGMApi signGMApi() {
      // Returns a new SignGMApi each call, built from the service alone. Eight use-case methods
      // call it, so sign-heavy view models create several of these per construction.
      return SignModule_ProvideSignFactory.provideSign(signServices());
    }

    private GetTitleService getTitleService() {
      // Get-title client from case 27, on the sign Retrofit instance.
      return new GetTitleService(provideGetTitleApiClientProvider.get());
    }

    private GetTitleGMApi getTitleGMApi() {
      // Built from the service alone, with no processor.
      return GetTitleModule_ProvideGetTitleFactory.provideGetTitle(getTitleService());
    }

    private AcquiredTitlesService acquiredTitlesService() {
      // Acquired-titles client from case 28, on the sign Retrofit instance.
      return new AcquiredTitlesService(provideTravelCardsApiClientProvider.get());
    }

    private AcquiredTitlesGMApi acquiredTitlesGMApi() {
      // Built through TravelCardsModule, pairing the service with the memoized
      // AcquiredTitlesProcessor from case 29.
      return TravelCardsModule_ProvideTravelCardsFactory.provideTravelCards(acquiredTitlesService(), provideTravelCardsProcessorProvider.get());
    }

    private TitleBalanceService titleBalanceService() {
      // Reads the TitleBalanceAPI held in provideTravelCardsApiClientProvider2 (case 30).
      return new TitleBalanceService(provideTravelCardsApiClientProvider2.get());
    }

    private TitlesBalanceGMApi titlesBalanceGMApi() {
      // Built through TitleBalanceModule from the service alone; no processor takes part.
      return TitleBalanceModule_ProvideTravelCardsFactory.provideTravelCards(titleBalanceService());
    }

    private NearestStopService nearestStopService() {
      // Nearest-stop client from case 31, on the default Retrofit instance.
      return new NearestStopService(provideNearestStopApiClientProvider.get());
    }

    private NearestStopGMApi nearestStopGMApi() {
      // Adds the shared nearest-stop processor from case 32.
      return NearestStopModule_ProvideNearestStopFactory.provideNearestStop(nearestStopService(), nearestStopProcessorProvider.get());
    }

    private SitycletaPlacesService sitycletaPlacesService() {
      // Sitycleta client from case 33; the first call also builds the Sitycleta Retrofit instance
      // (case 34).
      return new SitycletaPlacesService(provideSitycletaPlacesApiClientProvider.get());
    }

    private SitycletaPlacesGMApi sitycletaPlacesGMApi() {
      // Adds the shared Sitycleta processor from case 35.
      return SitycletaPlacesModule_ProvideSitycletaPlacesFactory.provideSitycletaPlaces(sitycletaPlacesService(), sitycletaPlacesProcessorProvider.get());
    }

    private ParkingsService parkingsService() {
      // Parkings client from case 36, on the parkings Retrofit instance (case 37).
      return new ParkingsService(provideParkingsApiClientProvider.get());
    }

    private ParkingsGMApi parkingsGMApi() {
      // Adds the memoized parkings processor from case 38.
      return ParkingsModule_ProvideParkingsFactory.provideParkings(parkingsService(), provideParkingsProcessorProvider.get());
    }

    private ParkingOccupationService parkingOccupationService() {
      // Parking-occupation client from case 39, on the same parkings Retrofit instance as the
      // parkings client.
      return new ParkingOccupationService(provideParkingOccupationApiClientProvider.get());
    }

    private ParkingOccupationGMApi parkingOccupationGMApi() {
      // Adds its own memoized processor from case 40, separate from the parkings processor.
      return ParkingOccupationModule_ProvideParkingOccupationFactory.provideParkingOccupation(parkingOccupationService(), provideParkingOccupationProcessorProvider.get());
    }

    private SalePointsService salePointsService() {
      // Sale-points client from case 41, on the bus-stops Retrofit instance.
      return new SalePointsService(provideSalePointsApiClientProvider.get());
    }

    private SalePointsGMApi salePointsGMApi() {
      // Adds the shared sale-points processor from case 42.
      return SalePointsModule_ProvideSalePointsFactory.provideSalePoints(salePointsService(), provideSalePointsProcessorProvider.get());
    }

    private PoisService poisService() {
      // POI client from providePoisApiClientProvider2 (case 43), on the FiveFlames Retrofit
      // instance.
      return new PoisService(providePoisApiClientProvider2.get());
    }

    private PoisGMApi poisGMApi() {
      // Adds the memoized POI processor from case 44.
      return POIModule_ProvidePoisFactory.providePois(poisService(), providePOIProcessorProvider.get());
    }

    private MovementsService movementsService() {
      // Movements client from case 45, on the sign Retrofit instance. Both the movements and the
      // tickets use cases reach it through this service.
      return new MovementsService(provideMovementsApiClientProvider.get());
    }

    private MovementsGMApi movementsGMApi() {
      // Adds the shared movements processor from case 46.
      return MovementsModule_ProvideMovementsFactory.provideMovements(movementsService(), provideMovementsProcessorProvider.get());
    }

    private TopUpsService topUpsService() {
      // Reads the TopUpsAPI from case 47; its Retrofit instance comes from case 48.
      return new TopUpsService(provideMovementsApiClientTopUpsProvider.get());
    }

    private TopUpsGMApi topUpsGMApi() {
      // Adds the memoized top-ups processor from case 49.
      return TopUpsModule_ProvideTopUpsFactory.provideTopUps(topUpsService(), provideTopUpsProcessorProvider.get());
    }

    private NewsService newsService() {
      // Reads the NewsAPI held in provideNoticesApiClientProvider (case 50), on the notices
      // Retrofit instance.
      return new NewsService(provideNoticesApiClientProvider.get());
    }

    private NewsGMApi newsGMApi() {
      // Adds the shared news processor from case 51.
      return NewsModule_ProvidesNewsFactory.providesNews(newsService(), provideNewsProcessorProvider.get());
    }

    private NoticesService noticesService() {
      // Reads the NoticesAPI held in provideNoticesApiClientProvider2 (case 52).
      return new NoticesService(provideNoticesApiClientProvider2.get());
    }

    private NoticesGMApi noticesGMApi() {
      // Adds the shared notices processor from case 53.
      return NoticesModule_ProvidesNoticesFactory.providesNotices(noticesService(), provideNoticesProcessorProvider.get());
    }

    private ProfileServices profileServices() {
      // Profile client from case 54, on the sign Retrofit instance.
      return new ProfileServices(provideProfileApiClientProvider.get());
    }

    private ProfileGMApi profileGMApi() {
      // Built from the service alone. Get-profile, post-profile and modify-password use cases each
      // call this and get separate GMApi objects.
      return ProfileModule_ProvideProfileFactory.provideProfile(profileServices());
    }

    private RatesService ratesService() {
      // Rates client from case 55; its Retrofit instance is built in case 56.
      return new RatesService(provideBalanceRatesApiClientProvider.get());
    }

    private RatesGMApi ratesGMApi() {
      // Adds the memoized rates processor from case 57.
      return RatesModule_ProvideRatesFactory.provideRates(ratesService(), provideRatesProcessorProvider.get());
    }

    private BusStopService busStopService() {
      // Bus-stop client from case 58, on the bus-stops Retrofit instance.
      return new BusStopService(provideStopApiClientProvider.get());
    }

    private BusStopGMApi busStopGMApi() {
      // Adds the shared stop processor from case 59.
      return BusStopModule_ProvideStopFactory.provideStop(busStopService(), stopProcessorProvider.get());
    }

    private TicketManagementService ticketManagementService() {
      // Ticket-management client from case 60, on the sign Retrofit instance.
      return new TicketManagementService(provideTicketGeneratorApiClientProvider.get());
    }

    private TicketManagementGMApi ticketManagementGMApi() {
      // Adds the shared ticket-generation processor from case 61. Three use cases call this per
      // VirtualCardQRViewModel build.
      return TicketGenerationModule_ProvideTicketGeneratorFactory.provideTicketGenerator(ticketManagementService(), ticketGeneratorProcessorProvider.get());
    }

    private TouristCardTicketsService touristCardTicketsService() {
      // Reads the TouristCardTicketsAPI held in provideMovementsApiClientTopUpsProvider2 (case
      // 62).
      return new TouristCardTicketsService(provideMovementsApiClientTopUpsProvider2.get());
    }

    private TouristCardTicketsGMAPI touristCardTicketsGMAPI() {
      // Adds the memoized tourist-card movements processor from case 64.
      return TouristCardMovementsModule_ProvideTouristCardMovementsFactory.provideTouristCardMovements(touristCardTicketsService(), provideTouristCardMovementsProcessorProvider.get());
    }

    /**
     * Assigns the first 25 providers. The ids passed are switch labels, not positions: the default
     * Retrofit provider (id 2) is assigned before the balance client (id 1) that reads it.
     * Correctness only needs every field assigned before the first get(), because each case reads
     * its dependency field at call time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck.provider wraps the SwitchingProvider so the first get() builds the object
      // under a lock and stores it. Every later get() on this field returns that same instance.
      this.provideRetrofitApiSignProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 0));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideBalanceApiClientProvider = DoubleCheck.provider(new SwitchingProvider<BalanceApi>(singletonCImpl, 1));
      this.balanceProcessorProvider = DoubleCheck.provider(new SwitchingProvider<BalanceProcessor>(singletonCImpl, 3));
      this.provideRetrofitApiNoticesProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideFaqApiClientProvider = DoubleCheck.provider(new SwitchingProvider<FaqAPI>(singletonCImpl, 4));
      this.provideFaqProcessorProvider = DoubleCheck.provider(new SwitchingProvider<FaqProcessor>(singletonCImpl, 6));
      this.provideRetrofitApiDirectionsProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 8));
      this.provideBalanceDirectionsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<DirectionsApi>(singletonCImpl, 7));
      this.provideRetrofitApiBusStopsProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.provideLinesApiClientProvider = DoubleCheck.provider(new SwitchingProvider<LineApi>(singletonCImpl, 9));
      this.provideLineProcessorProvider = DoubleCheck.provider(new SwitchingProvider<LineProcessor>(singletonCImpl, 11));
      this.provideConcessionsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<LinesConcessionsApi>(singletonCImpl, 12));
      this.provideConcessionsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<LinesConcessionsProcessor>(singletonCImpl, 13));
      this.provideRetrofitApiGuaguasProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 15));
      this.provideStopTimeApiClientProvider = DoubleCheck.provider(new SwitchingProvider<StopTimesApi>(singletonCImpl, 14));
      this.provideStopTimeProcessorProvider = DoubleCheck.provider(new SwitchingProvider<StopTimeProcessor>(singletonCImpl, 16));
      this.provideRetrofitApiOccupationProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.providePoisApiClientProvider = DoubleCheck.provider(new SwitchingProvider<OccupationAPI>(singletonCImpl, 17));
      this.provideOccupationProcessorProvider = DoubleCheck.provider(new SwitchingProvider<OccupationProcesor>(singletonCImpl, 19));
      this.provideSchedulesApiClientProvider = DoubleCheck.provider(new SwitchingProvider<SchedulesApi>(singletonCImpl, 20));
      this.provideSchedulesProcessorProvider = DoubleCheck.provider(new SwitchingProvider<SchedulesProcessor>(singletonCImpl, 21));
      this.provideTracedApiClientProvider = DoubleCheck.provider(new SwitchingProvider<TracedApi>(singletonCImpl, 22));
      this.provideTracedProcessorProvider = DoubleCheck.provider(new SwitchingProvider<TracedProcessor>(singletonCImpl, 23));
      this.provideRetrofitApiFiveFlamesProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // Continues the assignments with ids 24 and 26 through 49. Id 25 was already assigned at the
      // end of the first method, just before id 24, the client that depends on it.
      this.provideGMLPVariantsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<GMLPVariantsApi>(singletonCImpl, 24));
      this.provideBalanceSignApiClientProvider = DoubleCheck.provider(new SwitchingProvider<SignApi>(singletonCImpl, 26));
      this.provideGetTitleApiClientProvider = DoubleCheck.provider(new SwitchingProvider<GetTitleApi>(singletonCImpl, 27));
      this.provideTravelCardsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<AcquiredTitlesAPI>(singletonCImpl, 28));
      this.provideTravelCardsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<AcquiredTitlesProcessor>(singletonCImpl, 29));
      this.provideTravelCardsApiClientProvider2 = DoubleCheck.provider(new SwitchingProvider<TitleBalanceAPI>(singletonCImpl, 30));
      this.provideNearestStopApiClientProvider = DoubleCheck.provider(new SwitchingProvider<NearestStopAPI>(singletonCImpl, 31));
      this.nearestStopProcessorProvider = DoubleCheck.provider(new SwitchingProvider<NearestStopProcessor>(singletonCImpl, 32));
      this.provideRetrofitApiSitycletaProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 34));
      this.provideSitycletaPlacesApiClientProvider = DoubleCheck.provider(new SwitchingProvider<SitycletaPlacesAPI>(singletonCImpl, 33));
      this.sitycletaPlacesProcessorProvider = DoubleCheck.provider(new SwitchingProvider<SitycletaPlacesProcessor>(singletonCImpl, 35));
      this.provideRetrofitApiParkingsProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 37));
      this.provideParkingsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ParkingsAPI>(singletonCImpl, 36));
      this.provideParkingsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<ParkingProcessor>(singletonCImpl, 38));
      this.provideParkingOccupationApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ParkingOccupationAPI>(singletonCImpl, 39));
      this.provideParkingOccupationProcessorProvider = DoubleCheck.provider(new SwitchingProvider<ParkingOccupationProcessor>(singletonCImpl, 40));
      this.provideSalePointsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<SalePointsApi>(singletonCImpl, 41));
      this.provideSalePointsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<SalePointsProcessor>(singletonCImpl, 42));
      this.providePoisApiClientProvider2 = DoubleCheck.provider(new SwitchingProvider<PoisApi>(singletonCImpl, 43));
      this.providePOIProcessorProvider = DoubleCheck.provider(new SwitchingProvider<PoiProcessor>(singletonCImpl, 44));
      this.provideMovementsApiClientProvider = DoubleCheck.provider(new SwitchingProvider<MovementsAPI>(singletonCImpl, 45));
      this.provideMovementsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<MovementsProcessor>(singletonCImpl, 46));
      this.provideRetrofitApiTopUpsProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 48));
      this.provideMovementsApiClientTopUpsProvider = DoubleCheck.provider(new SwitchingProvider<TopUpsAPI>(singletonCImpl, 47));
      this.provideTopUpsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<TopUpsProcessor>(singletonCImpl, 49));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      // Finishes with ids 50 through 64. After this runs, every id from 0 to 64 has exactly one
      // field, which matches the case list in SwitchingProvider.get().
      this.provideNoticesApiClientProvider = DoubleCheck.provider(new SwitchingProvider<NewsAPI>(singletonCImpl, 50));
      this.provideNewsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<NewsProcessor>(singletonCImpl, 51));
      this.provideNoticesApiClientProvider2 = DoubleCheck.provider(new SwitchingProvider<NoticesAPI>(singletonCImpl, 52));
      this.provideNoticesProcessorProvider = DoubleCheck.provider(new SwitchingProvider<NoticesProcessor>(singletonCImpl, 53));
      this.provideProfileApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 54));
      this.provideRetrofitApiRatesProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 56));
      this.provideBalanceRatesApiClientProvider = DoubleCheck.provider(new SwitchingProvider<RatesAPI>(singletonCImpl, 55));
      this.provideRatesProcessorProvider = DoubleCheck.provider(new SwitchingProvider<RatesProcessor>(singletonCImpl, 57));
      this.provideStopApiClientProvider = DoubleCheck.provider(new SwitchingProvider<BusStopAPI>(singletonCImpl, 58));
      this.stopProcessorProvider = DoubleCheck.provider(new SwitchingProvider<StopProcessor>(singletonCImpl, 59));
      this.provideTicketGeneratorApiClientProvider = DoubleCheck.provider(new SwitchingProvider<TicketManagementAPI>(singletonCImpl, 60));
      this.ticketGeneratorProcessorProvider = DoubleCheck.provider(new SwitchingProvider<TicketGenerationProcessor>(singletonCImpl, 61));
      this.provideRetrofitApiTouristCardProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 63));
      this.provideMovementsApiClientTopUpsProvider2 = DoubleCheck.provider(new SwitchingProvider<TouristCardTicketsAPI>(singletonCImpl, 62));
      this.provideTouristCardMovementsProcessorProvider = DoubleCheck.provider(new SwitchingProvider<TouristCardMovementsProcessor>(singletonCImpl, 64));
    }

    /**
     * The body is empty, so calling it writes nothing into the application object.
     */
    @Override
    public void injectGuaGuasLPAApplication(GuaGuasLPAApplication guaGuasLPAApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no Boolean value from any binding is contributed here.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call. Every retained scope it creates shares this single root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get builders that point straight at this root, skipping the activity levels.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds any of the 65 singleton-level objects by id. It is always used behind DoubleCheck in
     * this class, so each case body runs at most once per field. Dependencies are read through
     * singletonCImpl fields at call time, which lets a case trigger another provider's first
     * build.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id was fixed at construction. Each branch casts its result to T without a check, so
        // the id in initialize() must match the field's declared type.
        switch (id) {
          case 0: // retrofit2.Retrofit 
          // The first Retrofit case. Like every Retrofit case below, it passes a brand-new
          // GuaGuasHttpClient and the application Context from the module. The 13 Retrofit
          // instances (ids 0, 2, 5, 8, 10, 15, 18, 25, 34, 37, 48, 56, 63) therefore each get
          // their own HTTP client object.
          return (T) RetrofitModule_ProvideRetrofitApiSignFactory.provideRetrofitApiSign(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.taltaro.data.network_source.balance.BalanceApi 
          // Reads the default Retrofit instance through its memoized field. The first balance
          // request thus builds id 2 first, then this client.
          return (T) BalanceModule_ProvideBalanceApiClientFactory.provideBalanceApiClient(singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitFactory.provideRetrofit(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.taltaro.data.network_source.di.impl.BalanceProcessor 
          // Processor cases such as this take no arguments, so building them never touches the
          // network graph.
          return (T) BalanceModule_BalanceProcessorFactory.balanceProcessor();

          case 4: // com.taltaro.data.network_source.faq.FaqAPI 
          // FAQ and the news and notices clients (cases 50 and 52) all share the notices Retrofit
          // instance from case 5.
          return (T) FaqModule_ProvideFaqApiClientFactory.provideFaqApiClient(singletonCImpl.provideRetrofitApiNoticesProvider.get());

          case 5: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiNoticesFactory.provideRetrofitApiNotices(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.taltaro.data.network_source.di.impl.FaqProcessor 
          return (T) FaqModule_ProvideFaqProcessorFactory.provideFaqProcessor();

          case 7: // com.taltaro.data.network_source.directions.DirectionsApi 
          // The only client on the directions Retrofit instance.
          return (T) DirectionsModule_ProvideBalanceDirectionsApiClientFactory.provideBalanceDirectionsApiClient(singletonCImpl.provideRetrofitApiDirectionsProvider.get());

          case 8: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiDirectionsFactory.provideRetrofitApiDirections(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.taltaro.data.network_source.lines.LineApi 
          // Uses the bus-stops Retrofit instance. Cases 12, 41 and 58 share it, so the line,
          // concessions, sale-points and bus-stop clients all use one Retrofit object.
          return (T) LineModule_ProvideLinesApiClientFactory.provideLinesApiClient(singletonCImpl.provideRetrofitApiBusStopsProvider.get());

          case 10: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiBusStopsFactory.provideRetrofitApiBusStops(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.taltaro.data.network_source.di.impl.LineProcessor 
          return (T) LineModule_ProvideLineProcessorFactory.provideLineProcessor();

          case 12: // com.taltaro.data.network_source.concessions.LinesConcessionsApi 
          return (T) LinesConcessionsModule_ProvideConcessionsApiClientFactory.provideConcessionsApiClient(singletonCImpl.provideRetrofitApiBusStopsProvider.get());

          case 13: // com.taltaro.data.network_source.di.impl.LinesConcessionsProcessor 
          return (T) LinesConcessionsModule_ProvideConcessionsProcessorFactory.provideConcessionsProcessor();

          case 14: // com.taltaro.data.network_source.stoptimes.StopTimesApi 
          // The Guaguas Retrofit instance from case 15 serves only this stop-times client.
          return (T) StopTimeModule_ProvideStopTimeApiClientFactory.provideStopTimeApiClient(singletonCImpl.provideRetrofitApiGuaguasProvider.get());

          case 15: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiGuaguasFactory.provideRetrofitApiGuaguas(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.taltaro.data.network_source.di.impl.StopTimeProcessor 
          return (T) StopTimeModule_ProvideStopTimeProcessorFactory.provideStopTimeProcessor();

          case 17: // com.taltaro.data.network_source.occupation.OccupationAPI 
          // The only client on the occupation Retrofit instance from case 18.
          return (T) OccupationModule_ProvidePoisApiClientFactory.providePoisApiClient(singletonCImpl.provideRetrofitApiOccupationProvider.get());

          case 18: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiOccupationFactory.provideRetrofitApiOccupation(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.taltaro.data.network_source.di.impl.OccupationProcesor 
          return (T) OccupationModule_ProvideOccupationProcessorFactory.provideOccupationProcessor();

          case 20: // com.taltaro.data.network_source.schedules.SchedulesApi 
          // Schedules, traced (case 22) and nearest-stop (case 31) share the default Retrofit
          // instance with the balance client.
          return (T) SchedulesModule_ProvideSchedulesApiClientFactory.provideSchedulesApiClient(singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.taltaro.data.network_source.di.impl.SchedulesProcessor 
          return (T) SchedulesModule_ProvideSchedulesProcessorFactory.provideSchedulesProcessor();

          case 22: // com.taltaro.data.network_source.traced.TracedApi 
          return (T) TracedModule_ProvideTracedApiClientFactory.provideTracedApiClient(singletonCImpl.provideRetrofitProvider.get());

          case 23: // com.taltaro.data.network_source.di.impl.TracedProcessor 
          return (T) TracedModule_ProvideTracedProcessorFactory.provideTracedProcessor();

          case 24: // com.taltaro.data.network_source.gmlp_variants.GMLPVariantsApi 
          // GMLP variants and the POI client (case 43) share the FiveFlames Retrofit instance from
          // case 25.
          return (T) GMLPVariantsModule_ProvideGMLPVariantsApiClientFactory.provideGMLPVariantsApiClient(singletonCImpl.provideRetrofitApiFiveFlamesProvider.get());

          case 25: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiFiveFlamesFactory.provideRetrofitApiFiveFlames(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.taltaro.data.network_source.sign.SignApi 
          // Every sign-instance client, in cases 26, 27, 28, 30, 45, 54 and 60 and in
          // balanceTransferAPI(), resolves the same memoized Retrofit object from case 0.
          return (T) SignModule_ProvideBalanceSignApiClientFactory.provideBalanceSignApiClient(singletonCImpl.provideRetrofitApiSignProvider.get());

          case 27: // com.taltaro.data.network_source.get_title.GetTitleApi 
          return (T) GetTitleModule_ProvideGetTitleApiClientFactory.provideGetTitleApiClient(singletonCImpl.provideRetrofitApiSignProvider.get());

          case 28: // com.taltaro.data.network_source.acquiredtitles.AcquiredTitlesAPI 
          return (T) TravelCardsModule_ProvideTravelCardsApiClientFactory.provideTravelCardsApiClient(singletonCImpl.provideRetrofitApiSignProvider.get());

          case 29: // com.taltaro.data.network_source.di.impl.AcquiredTitlesProcessor 
          return (T) TravelCardsModule_ProvideTravelCardsProcessorFactory.provideTravelCardsProcessor();

          case 30: // com.taltaro.data.network_source.titlebalance.TitleBalanceAPI 
          return (T) TitleBalanceModule_ProvideTravelCardsApiClientFactory.provideTravelCardsApiClient(singletonCImpl.provideRetrofitApiSignProvider.get());

          case 31: // com.taltaro.data.network_source.neareststops.NearestStopAPI 
          return (T) NearestStopModule_ProvideNearestStopApiClientFactory.provideNearestStopApiClient(singletonCImpl.provideRetrofitProvider.get());

          case 32: // com.taltaro.data.network_source.di.impl.NearestStopProcessor 
          return (T) NearestStopModule_NearestStopProcessorFactory.nearestStopProcessor();

          case 33: // com.taltaro.data.network_source.sitycletastops.SitycletaPlacesAPI 
          // The only client on the Sitycleta Retrofit instance from case 34.
          return (T) SitycletaPlacesModule_ProvideSitycletaPlacesApiClientFactory.provideSitycletaPlacesApiClient(singletonCImpl.provideRetrofitApiSitycletaProvider.get());

          case 34: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiSitycletaFactory.provideRetrofitApiSitycleta(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35: // com.taltaro.data.network_source.di.impl.SitycletaPlacesProcessor 
          return (T) SitycletaPlacesModule_SitycletaPlacesProcessorFactory.sitycletaPlacesProcessor();

          case 36: // com.taltaro.data.network_source.parkings.ParkingsAPI 
          // Parkings and parking occupation (case 39) share the Retrofit instance from case 37.
          return (T) ParkingsModule_ProvideParkingsApiClientFactory.provideParkingsApiClient(singletonCImpl.provideRetrofitApiParkingsProvider.get());

          case 37: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiParkingsFactory.provideRetrofitApiParkings(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // com.taltaro.data.network_source.di.impl.ParkingProcessor 
          return (T) ParkingsModule_ProvideParkingsProcessorFactory.provideParkingsProcessor();

          case 39: // com.taltaro.data.network_source.parkingoccupation.ParkingOccupationAPI 
          return (T) ParkingOccupationModule_ProvideParkingOccupationApiClientFactory.provideParkingOccupationApiClient(singletonCImpl.provideRetrofitApiParkingsProvider.get());

          case 40: // com.taltaro.data.network_source.di.impl.ParkingOccupationProcessor 
          return (T) ParkingOccupationModule_ProvideParkingOccupationProcessorFactory.provideParkingOccupationProcessor();

          case 41: // com.taltaro.data.network_source.salepoints.SalePointsApi 
          return (T) SalePointsModule_ProvideSalePointsApiClientFactory.provideSalePointsApiClient(singletonCImpl.provideRetrofitApiBusStopsProvider.get());

          case 42: // com.taltaro.data.network_source.di.impl.SalePointsProcessor 
          return (T) SalePointsModule_ProvideSalePointsProcessorFactory.provideSalePointsProcessor();

          case 43: // com.taltaro.data.network_source.poi.PoisApi 
          return (T) POIModule_ProvidePoisApiClientFactory.providePoisApiClient(singletonCImpl.provideRetrofitApiFiveFlamesProvider.get());

          case 44: // com.taltaro.data.network_source.di.impl.PoiProcessor 
          return (T) POIModule_ProvidePOIProcessorFactory.providePOIProcessor();

          case 45: // com.taltaro.data.network_source.movements.MovementsAPI 
          return (T) MovementsModule_ProvideMovementsApiClientFactory.provideMovementsApiClient(singletonCImpl.provideRetrofitApiSignProvider.get());

          case 46: // com.taltaro.data.network_source.di.impl.MovementsProcessor 
          return (T) MovementsModule_ProvideMovementsProcessorFactory.provideMovementsProcessor();

          case 47: // com.taltaro.data.network_source.topups.TopUpsAPI 
          // Top-ups have a dedicated Retrofit instance from case 48.
          return (T) TopUpsModule_ProvideMovementsApiClientTopUpsFactory.provideMovementsApiClientTopUps(singletonCImpl.provideRetrofitApiTopUpsProvider.get());

          case 48: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiTopUpsFactory.provideRetrofitApiTopUps(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49: // com.taltaro.data.network_source.di.impl.TopUpsProcessor 
          return (T) TopUpsModule_ProvideTopUpsProcessorFactory.provideTopUpsProcessor();

          case 50: // com.taltaro.data.network_source.news.NewsAPI 
          return (T) NewsModule_ProvideNoticesApiClientFactory.provideNoticesApiClient(singletonCImpl.provideRetrofitApiNoticesProvider.get());

          case 51: // com.taltaro.data.network_source.di.impl.NewsProcessor 
          return (T) NewsModule_ProvideNewsProcessorFactory.provideNewsProcessor();

          case 52: // com.taltaro.data.network_source.notices.NoticesAPI 
          return (T) NoticesModule_ProvideNoticesApiClientFactory.provideNoticesApiClient(singletonCImpl.provideRetrofitApiNoticesProvider.get());

          case 53: // com.taltaro.data.network_source.di.impl.NoticesProcessor 
          return (T) NoticesModule_ProvideNoticesProcessorFactory.provideNoticesProcessor();

          case 54: // com.taltaro.data.network_source.profile.ProfileApi 
          return (T) ProfileModule_ProvideProfileApiClientFactory.provideProfileApiClient(singletonCImpl.provideRetrofitApiSignProvider.get());

          case 55: // com.taltaro.data.network_source.rates.RatesAPI 
          // Rates have a dedicated Retrofit instance from case 56.
          return (T) RatesModule_ProvideBalanceRatesApiClientFactory.provideBalanceRatesApiClient(singletonCImpl.provideRetrofitApiRatesProvider.get());

          case 56: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiRatesFactory.provideRetrofitApiRates(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 57: // com.taltaro.data.network_source.di.impl.RatesProcessor 
          return (T) RatesModule_ProvideRatesProcessorFactory.provideRatesProcessor();

          case 58: // com.taltaro.data.network_source.allbusstops.BusStopAPI 
          return (T) BusStopModule_ProvideStopApiClientFactory.provideStopApiClient(singletonCImpl.provideRetrofitApiBusStopsProvider.get());

          case 59: // com.taltaro.data.network_source.di.impl.StopProcessor 
          return (T) BusStopModule_StopProcessorFactory.stopProcessor();

          case 60: // com.taltaro.data.network_source.ticketgeneration.TicketManagementAPI 
          return (T) TicketGenerationModule_ProvideTicketGeneratorApiClientFactory.provideTicketGeneratorApiClient(singletonCImpl.provideRetrofitApiSignProvider.get());

          case 61: // com.taltaro.data.network_source.di.impl.TicketGenerationProcessor 
          return (T) TicketGenerationModule_TicketGeneratorProcessorFactory.ticketGeneratorProcessor();

          case 62: // com.taltaro.data.network_source.touristcardmovements.TouristCardTicketsAPI 
          // Tourist-card tickets have a dedicated Retrofit instance from case 63.
          return (T) TouristCardMovementsModule_ProvideMovementsApiClientTopUpsFactory.provideMovementsApiClientTopUps(singletonCImpl.provideRetrofitApiTouristCardProvider.get());

          case 63: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitApiTouristCardFactory.provideRetrofitApiTouristCard(new GuaGuasHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // com.taltaro.data.network_source.di.impl.TouristCardMovementsProcessor 
          return (T) TouristCardMovementsModule_ProvideTouristCardMovementsProcessorFactory.provideTouristCardMovementsProcessor();

          // Reached only if a provider was created with an id outside 0 to 64. The AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
