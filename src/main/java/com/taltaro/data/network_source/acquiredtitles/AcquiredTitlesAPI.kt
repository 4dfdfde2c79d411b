/*
 * Retrofit GET to titulos/adquiridos carrying userID, token and lang as query parameters and
 * returning the raw body.
 */
package com.taltaro.data.network_source.acquiredtitles

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AcquiredTitlesAPI {


    /**
     * Retrofit leaves out a query parameter whose value is null, so a null token or lang is not
     * sent.
     */
    @GET("titulos/adquiridos")
    suspend fun getAcquiredTittles(
        @Query("userID") userID: Int,
        @Query("token") token: String?,
        @Query("lang") lang: String?
    ): Response<ResponseBody>

}
