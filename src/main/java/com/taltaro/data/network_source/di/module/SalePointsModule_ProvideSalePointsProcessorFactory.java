/*
 * Supplies a SalePointsProcessor from SalePointsModule.INSTANCE with no inputs. Because the
 * factory holds no state, one shared instance serves every create() call.
 */
package com.taltaro.data.network_source.di.module;

import com.taltaro.data.network_source.di.impl.SalePointsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalePointsModule_ProvideSalePointsProcessorFactory implements Factory<SalePointsProcessor> {
  @Override
  public SalePointsProcessor get() {
    return provideSalePointsProcessor();
  }

  public static SalePointsModule_ProvideSalePointsProcessorFactory create() {
    // InstanceHolder is initialised by the JVM on first access, which builds the shared factory
    // lazily and exactly once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static SalePointsProcessor provideSalePointsProcessor() {
    return Preconditions.checkNotNullFromProvides(SalePointsModule.INSTANCE.provideSalePointsProcessor());
  }

  private static final class InstanceHolder {
    private static final SalePointsModule_ProvideSalePointsProcessorFactory INSTANCE = new SalePointsModule_ProvideSalePointsProcessorFactory();
  }
}
