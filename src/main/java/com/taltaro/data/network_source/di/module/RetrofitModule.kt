/*
 * Builds one Retrofit client per backend and binds each in the singleton component under its own
 * @Named qualifier, so feature modules can choose the base URL they talk to. Every provider asks
 * the shared GuaGuasHttpClient for an HTTP client using the application Context, then pairs it
 * with a base URL from Environment and a converter. All providers use Gson JSON conversion except
 * the notices one, which reads XML through TikXml. This module binds no unqualified Retrofit, so
 * an injection site must name one of these qualifiers exactly.
 */
package com.taltaro.data.network_source.di.module

import android.content.Context
import com.taltaro.data.Environment
import com.taltaro.data.network_source.GuaGuasHttpClient
import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 *  Module for Retrofit instances.
 */

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Singleton
    @Named("apiViajerosLpa")
    @Provides
    fun provideRetrofit(httpClient: GuaGuasHttpClient, @ApplicationContext context: Context): Retrofit {
        // Retrofit requires the base URL to end in "/", and throws IllegalArgumentException
        // otherwise. This rule holds for every provider in this module.
        // Gson converts request and response bodies as JSON for the services built on this
        // instance.
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_API)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiGuaGuas", which StopTimeModule uses to build StopTimesApi. It is built like the
     * other JSON providers, and only the base URL differs.
     */
    @Singleton
    @Named("apiGuaGuas")
    @Provides
    fun provideRetrofitApiGuaguas(httpClient: GuaGuasHttpClient, @ApplicationContext context: Context): Retrofit {
        // buildHttpClient is called separately in each provider, so whatever it configures is
        // attached to each Retrofit instance on its own. @ApplicationContext guarantees that the
        // application Context is passed, never an Activity.
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_API_GUAGUAS)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiSign" and shared by SignModule, TicketGenerationModule and TitleBalanceModule.
     * Their three API interfaces therefore resolve their paths against the same base URL and run
     * on the same client.
     */
    @Singleton
    @Named("apiSign")
    @Provides
    fun provideRetrofitApiSign(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_API_SIGN_GUAGUAS)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiRates" and built from BASE_URL_API_RATES with JSON conversion.
     */
    @Singleton
    @Named("apiRates")
    @Provides
    fun provideRetrofitApiRates(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_API_RATES)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiDirections" and built from BASE_URL_API_DIRECTIONS with JSON conversion.
     */
    @Singleton
    @Named("apiDirections")
    @Provides
    fun provideRetrofitApiDirections(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_API_DIRECTIONS)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiNotices" and built differently from every other provider here, because its
     * bodies are XML.
     */
    @Singleton
    @Named("apiNotices")
    @Provides
    fun provideRetrofitApiNotices(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        // With exceptionOnUnreadXml(true), TikXml throws when a response contains elements or
        // attributes that the model classes do not map. A change in the feed's shape then fails
        // the call instead of being silently skipped.
        val xml = TikXml.Builder()
            .exceptionOnUnreadXml(true)
            .build()
        // TikXmlConverterFactory is the only converter here, so services built on this instance
        // need TikXml-annotated types. A JSON body would not parse.
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_API_NOTICES)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(TikXmlConverterFactory.create(xml))
            .build()
    }

    /**
     * Bound as "apiTopUps" and built from BASE_URL_TOP_UPS.
     */
    @Singleton
    @Named("apiTopUps")
    @Provides
    fun provideRetrofitApiTopUps(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_TOP_UPS)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiSitycleta", which SitycletaPlacesModule uses for SitycletaPlacesAPI.
     */
    @Singleton
    @Named("apiSitycleta")
    @Provides
    fun provideRetrofitApiSitycleta(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_SITYCLETA)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiParkings" and built from BASE_URL_PARKING.
     */
    @Singleton
    @Named("apiParkings")
    @Provides
    fun provideRetrofitApiParkings(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_PARKING)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiFiveFlames" and built from BASE_URL_API_FIVEFLAMES.
     */
    @Singleton
    @Named("apiFiveFlames")
    @Provides
    fun provideRetrofitApiFiveFlames(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_API_FIVEFLAMES)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiOccupation" and built from BASE_URL_API_OCCUPATION.
     */
    @Singleton
    @Named("apiOccupation")
    @Provides
    fun provideRetrofitApiOccupation(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder().baseUrl(Environment.BASE_URL_API_OCCUPATION)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Bound as "apiBusStopsLines", which SalePointsModule uses to build SalePointsApi.
     */
    @Singleton
    @Named("apiBusStopsLines")
    @Provides
    fun provideRetrofitApiBusStops(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_STOPS_LINES)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The qualifier is "apTouristCard". An injection site must use that exact spelling, or Dagger
     * reports a missing binding at compile time.
     */
    @Singleton
    @Named("apTouristCard")
    @Provides
    fun provideRetrofitApiTouristCard(httpClient: GuaGuasHttpClient, @ApplicationContext context:Context): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Environment.BASE_URL_TOURIST_CARD)
            .client(httpClient.buildHttpClient(context = context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
