/*
 * Sets up the dependency-injection component tree for the Android app using Dagger and Hilt. A
 * root singleton component holds the application context and the network data modules. Nested
 * subcomponents scope objects to services, retained activities, activities, view models, fragments
 * and views. Each parent reaches a child only through a small builder module that names the child
 * under subcomponents and binds its Builder to Hilt's builder interface, so Hilt's component
 * managers can fetch a builder from the parent at runtime. The chain runs singleton,
 * activity-retained, activity, fragment, view-with-fragment, with view model under
 * activity-retained, view under activity and service under singleton.
 */
package com.taltaro.milinea;

import com.taltaro.data.network_source.di.module.BalanceModule;
import com.taltaro.data.network_source.di.module.BalanceTransferModule;
import com.taltaro.data.network_source.di.module.BusStopModule;
import com.taltaro.data.network_source.di.module.DirectionsModule;
import com.taltaro.data.network_source.di.module.FaqModule;
import com.taltaro.data.network_source.di.module.GMLPVariantsModule;
import com.taltaro.data.network_source.di.module.GetTitleModule;
import com.taltaro.data.network_source.di.module.LineModule;
import com.taltaro.data.network_source.di.module.LinesConcessionsModule;
import com.taltaro.data.network_source.di.module.LinesModule;
import com.taltaro.data.network_source.di.module.MovementsModule;
import com.taltaro.data.network_source.di.module.NearestStopModule;
import com.taltaro.data.network_source.di.module.NewsModule;
import com.taltaro.data.network_source.di.module.NoticesModule;
import com.taltaro.data.network_source.di.module.OccupationModule;
import com.taltaro.data.network_source.di.module.POIModule;
import com.taltaro.data.network_source.di.module.ParkingOccupationModule;
import com.taltaro.data.network_source.di.module.ParkingsModule;
import com.taltaro.data.network_source.di.module.ProfileModule;
import com.taltaro.data.network_source.di.module.RatesModule;
import com.taltaro.data.network_source.di.module.RetrofitModule;
import com.taltaro.data.network_source.di.module.SalePointsModule;
import com.taltaro.data.network_source.di.module.SchedulesModule;
import com.taltaro.data.network_source.di.module.SignModule;
import com.taltaro.data.network_source.di.module.SitycletaPlacesModule;
import com.taltaro.data.network_source.di.module.StopTimeModule;
import com.taltaro.data.network_source.di.module.TicketGenerationModule;
import com.taltaro.data.network_source.di.module.TitleBalanceModule;
import com.taltaro.data.network_source.di.module.TopUpsModule;
import com.taltaro.data.network_source.di.module.TouristCardMovementsModule;
import com.taltaro.data.network_source.di.module.TracedModule;
import com.taltaro.data.network_source.di.module.TravelCardsModule;
import com.taltaro.data.network_source.di.module.VariantsModule;
import com.taltaro.milinea.views.balance.BalanceFragment_GeneratedInjector;
import com.taltaro.milinea.views.balance.BalanceViewModel_HiltModules;
import com.taltaro.milinea.views.balance_transfer.BalanceTransferFragment_GeneratedInjector;
import com.taltaro.milinea.views.balance_transfer.BalanceTransferViewModel_HiltModules;
import com.taltaro.milinea.views.faq.FaqFragment_GeneratedInjector;
import com.taltaro.milinea.views.faq.FaqViewModel_HiltModules;
import com.taltaro.milinea.views.home.HomeActivity_GeneratedInjector;
import com.taltaro.milinea.views.home.HomeViewModel_HiltModules;
import com.taltaro.milinea.views.linedetails.LineDetailsMapFragment_GeneratedInjector;
import com.taltaro.milinea.views.linedetails.LineDetailsParentFragment_GeneratedInjector;
import com.taltaro.milinea.views.linedetails.LineDetailsViewModel_HiltModules;
import com.taltaro.milinea.views.lines.LinesFragment_GeneratedInjector;
import com.taltaro.milinea.views.lines.LinesViewModel_HiltModules;
import com.taltaro.milinea.views.login_signup.login.LoginFragment_GeneratedInjector;
import com.taltaro.milinea.views.login_signup.resetpassword.ResetPasswordActivity_GeneratedInjector;
import com.taltaro.milinea.views.login_signup.signup.SignUpFragment_GeneratedInjector;
import com.taltaro.milinea.views.login_signup.viewmodel.LoginSignUpViewModel_HiltModules;
import com.taltaro.milinea.views.map.MapParentFragment_GeneratedInjector;
import com.taltaro.milinea.views.map.MapsFragment_GeneratedInjector;
import com.taltaro.milinea.views.map.MapsViewModel_HiltModules;
import com.taltaro.milinea.views.menu.MenuFragment_GeneratedInjector;
import com.taltaro.milinea.views.menu.MenuViewModel_HiltModules;
import com.taltaro.milinea.views.movementhistory.MovementHistoryFragment_GeneratedInjector;
import com.taltaro.milinea.views.movementhistory.MovementHistoryViewModel_HiltModules;
import com.taltaro.milinea.views.news.NewsFragment_GeneratedInjector;
import com.taltaro.milinea.views.news.NewsViewModel_HiltModules;
import com.taltaro.milinea.views.newsdetails.NewsDetailsFragment_GeneratedInjector;
import com.taltaro.milinea.views.notices.NoticesFragment_GeneratedInjector;
import com.taltaro.milinea.views.notices.NoticesViewModel_HiltModules;
import com.taltaro.milinea.views.onboarding.OnBoardingActivity_GeneratedInjector;
import com.taltaro.milinea.views.onboarding.OnBoardingViewModel_HiltModules;
import com.taltaro.milinea.views.poi.NearbyPoiFragment_GeneratedInjector;
import com.taltaro.milinea.views.poi.PoiFragment_GeneratedInjector;
import com.taltaro.milinea.views.poi.PoiViewModel_HiltModules;
import com.taltaro.milinea.views.poidetails.PoiDetailsFragment_GeneratedInjector;
import com.taltaro.milinea.views.profile.ProfileFragment_GeneratedInjector;
import com.taltaro.milinea.views.profile.ProfileViewModel_HiltModules;
import com.taltaro.milinea.views.rates.RatesFragment_GeneratedInjector;
import com.taltaro.milinea.views.rates.RatesViewModel_HiltModules;
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuFragment_GeneratedInjector;
import com.taltaro.milinea.views.secondary_menu.SecondaryMenuViewModel_HiltModules;
import com.taltaro.milinea.views.splash.SplashActivity_GeneratedInjector;
import com.taltaro.milinea.views.splash.SplashViewModel_HiltModules;
import com.taltaro.milinea.views.stops.StopsFragment_GeneratedInjector;
import com.taltaro.milinea.views.stops.StopsViewModel_HiltModules;
import com.taltaro.milinea.views.tickets.TicketsFragment_GeneratedInjector;
import com.taltaro.milinea.views.tickets.TicketsViewModel_HiltModules;
import com.taltaro.milinea.views.topup.TopUpFragment_GeneratedInjector;
import com.taltaro.milinea.views.topup.TopUpViewModel_HiltModules;
import com.taltaro.milinea.views.touristcard.TouristCardFragment_GeneratedInjector;
import com.taltaro.milinea.views.touristcard.TouristCardListFragment_GeneratedInjector;
import com.taltaro.milinea.views.touristcard.TouristCardViewModel_HiltModules;
import com.taltaro.milinea.views.touristcard.info.GeneralTouristCardInfoFragment_GeneratedInjector;
import com.taltaro.milinea.views.touristcard.info.TouristCardMovementsFragment_GeneratedInjector;
import com.taltaro.milinea.views.touristcard.info.TouristCardMovementsViewModel_HiltModules;
import com.taltaro.milinea.views.travelCards.TravelCardsFragment_GeneratedInjector;
import com.taltaro.milinea.views.travelCards.TravelCardsViewModel_HiltModules;
import com.taltaro.milinea.views.virtualcardQR.VirtualCardQRFragment_GeneratedInjector;
import com.taltaro.milinea.views.virtualcardQR.VirtualCardQRViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types.
 */
public final class GuaGuasLPAApplication_HiltComponents {
  /**
   * Private so the holder class cannot be instantiated; only its nested types are used.
   */
  private GuaGuasLPAApplication_HiltComponents() {}

  /**
   * Listing ViewModelC under subcomponents makes it a child of whichever component installs this
   * module, here ActivityRetainedC, so view models can use bindings from that component and from
   * SingletonC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps requests for Hilt's generic ViewModelComponentBuilder to this component's own Builder,
     * so code written against the Hilt interface can create a ViewModelC without knowing its type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root and gives it
   * every singleton binding, including the network modules.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as Hilt's ActivityRetainedComponentBuilder; SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint is how the retained component manager reaches
     * this binding.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get a component whose parent is the root rather than any
   * activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager obtain a ServiceC builder through SingletonC's
     * ServiceComponentBuilderEntryPoint using only the Hilt builder type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every activity component shares the retained component of
   * its activity as parent and sees its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager asks ActivityRetainedC for this builder through
     * ActivityComponentBuilderEntryPoint, then builds a fresh ActivityC for the activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which places each fragment component below the component of its
   * hosting activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Reached through ActivityC's FragmentComponentBuilderEntryPoint, which
     * FragmentComponentManager uses to build a FragmentC per fragment.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views get a component that sees activity-scoped bindings but
   * nothing fragment-scoped.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Served through ActivityC's ViewComponentBuilderEntryPoint, which ViewComponentManager uses
     * for views not tied to a fragment.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created with a fragment context get a child of that
   * fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Served through FragmentC's ViewWithFragmentComponentBuilderEntryPoint; without this binding,
     * fragment-bound views would have no builder to look up.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BalanceModule.class,
          BalanceTransferModule.class,
          BusStopModule.class,
          DirectionsModule.class,
          FaqModule.class,
          GMLPVariantsModule.class,
          GetTitleModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LineModule.class,
          LinesConcessionsModule.class,
          LinesModule.class,
          MovementsModule.class,
          NearestStopModule.class,
          NewsModule.class,
          NoticesModule.class,
          OccupationModule.class,
          POIModule.class,
          ParkingOccupationModule.class,
          ParkingsModule.class,
          ProfileModule.class,
          RatesModule.class,
          RetrofitModule.class,
          SalePointsModule.class,
          SchedulesModule.class,
          SignModule.class,
          SitycletaPlacesModule.class,
          StopTimeModule.class,
          TicketGenerationModule.class,
          TitleBalanceModule.class,
          TopUpsModule.class,
          TouristCardMovementsModule.class,
          TracedModule.class,
          TravelCardsModule.class,
          VariantsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GuaGuasLPAApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Holds the bindings that construct view models: each BindsModule contributes one view model
   * provider, and HiltViewModelFactory's ViewModelFactoriesEntryPoint exposes those providers to
   * the factory. The matching KeyModule for each view model sits in ActivityRetainedC, so adding a
   * view model means adding its BindsModule here and its KeyModule there. Because this component
   * sits under ActivityRetainedC, view models can take SavedStateHandle and all singleton bindings
   * but nothing from activity or fragment components.
   */
  @Subcomponent(
      modules = {
          BalanceTransferViewModel_HiltModules.BindsModule.class,
          BalanceViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LineDetailsViewModel_HiltModules.BindsModule.class,
          LinesViewModel_HiltModules.BindsModule.class,
          LoginSignUpViewModel_HiltModules.BindsModule.class,
          MapsViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          MovementHistoryViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NoticesViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PoiViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RatesViewModel_HiltModules.BindsModule.class,
          SecondaryMenuViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StopsViewModel_HiltModules.BindsModule.class,
          TicketsViewModel_HiltModules.BindsModule.class,
          TopUpViewModel_HiltModules.BindsModule.class,
          TouristCardMovementsViewModel_HiltModules.BindsModule.class,
          TouristCardViewModel_HiltModules.BindsModule.class,
          TravelCardsViewModel_HiltModules.BindsModule.class,
          VirtualCardQRViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends Hilt's ViewModelComponentBuilder, so this Builder can be bound to that type in
    // ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so a view injected here only gets bindings inherited from ActivityC
   * and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Extends ViewComponentBuilder so ViewCBuilderModule can expose it under the Hilt type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also declares no modules, so fragment-bound views see only what FragmentC and its ancestors
   * provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, the type that ViewWithFragmentCBuilderModule
     * binds.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each _GeneratedInjector interface adds an inject method for one fragment class, so that
   * fragment's injected fields are filled from this component. A fragment missing from this list
   * would have no inject method here. DefaultViewModelFactories.FragmentEntryPoint supplies the
   * view model factory that fragments use. ViewWithFragmentCBuilderModule and
   * ViewWithFragmentComponentBuilderEntryPoint let views created inside these fragments get their
   * own child component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BalanceFragment_GeneratedInjector,
      BalanceTransferFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      LineDetailsMapFragment_GeneratedInjector,
      LineDetailsParentFragment_GeneratedInjector,
      LinesFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      MapParentFragment_GeneratedInjector,
      MapsFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      MovementHistoryFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NewsDetailsFragment_GeneratedInjector,
      NoticesFragment_GeneratedInjector,
      NearbyPoiFragment_GeneratedInjector,
      PoiFragment_GeneratedInjector,
      PoiDetailsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RatesFragment_GeneratedInjector,
      SecondaryMenuFragment_GeneratedInjector,
      StopsFragment_GeneratedInjector,
      TicketsFragment_GeneratedInjector,
      TopUpFragment_GeneratedInjector,
      TouristCardFragment_GeneratedInjector,
      TouristCardListFragment_GeneratedInjector,
      GeneralTouristCardInfoFragment_GeneratedInjector,
      TouristCardMovementsFragment_GeneratedInjector,
      TravelCardsFragment_GeneratedInjector,
      VirtualCardQRFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder, which FragmentCBuilderModule binds so
     * FragmentComponentManager can build this component.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Injects the activity classes named by the implemented injector interfaces. It installs the
   * builder modules for both FragmentC and ViewC and exposes both builder entry points, so
   * fragments and plain views hosted by an activity become children of that activity's component.
   * The activity modules and DefaultViewModelFactories.ActivityEntryPoint supply activity bindings
   * and the view model factory. HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint gives
   * the factory its path from an activity to ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder so ActivityCBuilderModule can bind it under the Hilt type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Parent of both ActivityC and ViewModelC, via the two builder modules installed here, so
   * activities and their view models share the bindings of one retained component. The KeyModule
   * of each view model contributes that view model's key here, while its constructing binding
   * lives in ViewModelC. The lifecycle module and
   * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint give access
   * to this component's lifecycle, and HiltWrapper_SavedStateHandleModule makes SavedStateHandle
   * available to the view model child.
   */
  @Subcomponent(
      modules = {
          BalanceTransferViewModel_HiltModules.KeyModule.class,
          BalanceViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LineDetailsViewModel_HiltModules.KeyModule.class,
          LinesViewModel_HiltModules.KeyModule.class,
          LoginSignUpViewModel_HiltModules.KeyModule.class,
          MapsViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          MovementHistoryViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NoticesViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PoiViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RatesViewModel_HiltModules.KeyModule.class,
          SecondaryMenuViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StopsViewModel_HiltModules.KeyModule.class,
          TicketsViewModel_HiltModules.KeyModule.class,
          TopUpViewModel_HiltModules.KeyModule.class,
          TouristCardMovementsViewModel_HiltModules.KeyModule.class,
          TouristCardViewModel_HiltModules.KeyModule.class,
          TravelCardsViewModel_HiltModules.KeyModule.class,
          VirtualCardQRViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder, which ActivityRetainedCBuilderModule binds so
    // SingletonC's entry point can return it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares no modules and implements no service injectors, so a service component offers only
   * the singleton bindings it inherits from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder so ServiceCBuilderModule can bind it for
     * ServiceComponentManager.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
