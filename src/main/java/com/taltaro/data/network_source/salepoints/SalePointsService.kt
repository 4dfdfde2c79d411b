/*
 * Wraps SalePointsApi so each sale point lookup runs inside safeCall from the delegated
 * RetrofitServiceImpl, passing every argument through unchanged.
 */
package com.taltaro.data.network_source.salepoints

import com.taltaro.data.api.model.salepoints.APISalePoints
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class SalePointsService @Inject constructor(private val client: SalePointsApi) : RetrofitService by RetrofitServiceImpl() {

  /**
   * The declared result is nullable, so callers must handle null.
   */
  suspend fun getPointOfSales(lat: Double, lon: Double, dist: Int, cacheControlHeader: String?): APISalePoints? = safeCall {
      client.getPointOfSales(lat, lon, dist, cacheControlHeader)
  }
}
