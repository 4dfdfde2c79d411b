/*
 * Base for GuaGuasLPAApplication: it keeps one ApplicationComponentManager for the process and
 * injects the application's members through that component in onCreate.
 */
package com.taltaro.milinea;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt generates for the @HiltAndroidApp class: the singleton component, built on first use,
 * and the application's injection before super.onCreate().
 */
public abstract class Hilt_GuaGuasLPAApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the application is injected at most once, even if the method is
   * called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component gets this application as its context module, so application-context bindings
      // resolve to this object.
      return DaggerGuaGuasLPAApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GuaGuasLPAApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Because injection happens first, subclass code that runs after its own super.onCreate call
    // already sees injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((GuaGuasLPAApplication_GeneratedInjector) generatedComponent()).injectGuaGuasLPAApplication(UnsafeCasts.<GuaGuasLPAApplication>unsafeCast(this));
    }
  }
}
