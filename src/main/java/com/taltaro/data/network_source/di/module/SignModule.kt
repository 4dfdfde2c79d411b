/*
 * Wires signing. It builds SignApi on the "apiSign" Retrofit and wraps SignServices in
 * SignAPIImpl, exposed as SignGMApi. No processor is involved.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.sign.SignApi
import com.taltaro.data.network_source.sign.SignServices
import com.taltaro.data.network_source.sign.di.SignAPIImpl
import com.taltaro.data.network_source.sign.di.SignGMApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 *  Module for api calls.
 */

@Module
@InstallIn(SingletonComponent::class)
object SignModule {

    /**
     * This binding is unscoped, so each injection creates a new SignAPIImpl.
     */
    @Provides
    fun provideSign(signServices: SignServices): SignGMApi {
        return SignAPIImpl(signServices)
    }

    @Singleton
    @Provides
    fun provideBalanceSignApiClient(@Named("apiSign") retrofit: Retrofit): SignApi {
        return retrofit.create(SignApi::class.java)
    }
}
