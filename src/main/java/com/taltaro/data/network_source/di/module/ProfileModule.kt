/*
 * Wires the profile network source into the app-wide Hilt graph. Unlike the other modules here it
 * has no processor, so ProfileAPIImpl is built from ProfileServices alone.
 */
package com.taltaro.data.network_source.di.module

import com.taltaro.data.network_source.profile.ProfileApi
import com.taltaro.data.network_source.profile.ProfileServices
import com.taltaro.data.network_source.profile.di.ProfileAPIImpl
import com.taltaro.data.network_source.profile.di.ProfileGMApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {

    @Provides
    fun provideProfile(profileServices: ProfileServices):ProfileGMApi {
        return ProfileAPIImpl(profileServices)
    }

    /**
     * The ProfileApi proxy is created once from the "apiSign" Retrofit and shared app-wide.
     */
    @Singleton
    @Provides
    fun provideProfileApiClient (@Named("apiSign") retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }
}
