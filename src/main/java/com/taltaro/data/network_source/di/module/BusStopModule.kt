/*
 * Hilt bindings for bus stops in the singleton component: one StopProcessor and one Retrofit
 * BusStopAPI live for the app's lifetime, while BusStopGMApi is rebuilt on each injection from a
 * BusStopService and that processor.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.allbusstops.BusStopAPI
import com.taltaro.data.network_source.allbusstops.BusStopService
import com.taltaro.data.network_source.allbusstops.di.BusStopApiImpl
import com.taltaro.data.network_source.allbusstops.di.BusStopGMApi
import com.taltaro.data.network_source.di.impl.StopProcessor
import com.taltaro.data.network_source.di.impl.StopProcessorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BusStopModule {

    @Provides
    @Singleton
    fun stopProcessor(): StopProcessor {
        return StopProcessorImpl()
    }

    /**
     * Dagger resolves the StopProcessor parameter to the singleton from stopProcessor, so all
     * BusStopApiImpl instances share it.
     */
    @Provides
    fun provideStop(
        busStopService: BusStopService,
        busStopProcessor: StopProcessor
    ): BusStopGMApi {
        return BusStopApiImpl(busStopService, busStopProcessor)
    }

    /**
     * Shares the apiBusStopsLines Retrofit with the line and concession modules.
     */
    @Provides
    @Singleton
    fun provideStopApiClient(
        @Named("apiBusStopsLines") retrofit: Retrofit
    ): BusStopAPI {
        return retrofit.create(BusStopAPI::class.java)
    }
}
