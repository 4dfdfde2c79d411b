/*
 * Passes latitude, longitude, distance and a cache control header unchanged, by name, to
 * getSalePoints and returns whatever it returns.
 */
package com.taltaro.domain.salepoints

import com.taltaro.data.network_source.salepoints.di.SalePointsGMApi
import javax.inject.Inject

class GetSalePointsUseCase
@Inject constructor(
    private val api: SalePointsGMApi
) {
    suspend operator fun invoke(
        lat: Double,
        lon: Double,
        dist: Int,
        cacheControlHeader: String
    ) = api.getSalePoints(
        lat = lat, lon = lon, dist = dist, cacheControlHeader = cacheControlHeader
    )
}
