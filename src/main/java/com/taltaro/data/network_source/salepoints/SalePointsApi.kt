/*
 * Retrofit interface that looks up sale points near a latitude and longitude within a distance.
 */
package com.taltaro.data.network_source.salepoints

import com.taltaro.data.api.model.salepoints.APISalePoints
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SalePointsApi {
  /**
   * Passing null for cacheControlHeader makes Retrofit leave that header out.
   */
  @GET("App_MiLinea-Project-context-root/jersey/puntosventa")
  suspend fun getPointOfSales(
      @Query("lat") lat: Double,
      @Query("lon") lon: Double,
      @Query("dist") dist: Int,
      @Header("Cache-Control") cacheControlHeader: String?
  ): APISalePoints
}
