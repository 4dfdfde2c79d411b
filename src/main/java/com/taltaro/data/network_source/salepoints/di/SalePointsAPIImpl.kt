/*
 * Implements SalePointsGMApi. It passes the coordinates, distance and optional cache-control
 * header to SalePointsService, then turns the response into GMSalePoint models through
 * SalePointsProcessor.
 */
package com.taltaro.data.network_source.salepoints.di

import com.taltaro.data.gm.model.GMSalePoint
import com.taltaro.data.network_source.di.impl.SalePointsProcessor
import com.taltaro.data.network_source.salepoints.SalePointsService
import javax.inject.Inject

class SalePointsAPIImpl @Inject constructor(
    private val salePointsApiClient: SalePointsService,
    private val salePointsProcessor: SalePointsProcessor,
) : SalePointsGMApi {
    override suspend fun getSalePoints(
        lat: Double,
        lon: Double,
        dist: Int,
        cacheControlHeader: String?,
    ): List<GMSalePoint> {
        val apiPoints = salePointsApiClient.getPointOfSales(
            lat,
            lon,
            dist,
            cacheControlHeader,
        )
        // A null result from the processor is returned as an empty list.
        return salePointsProcessor.processSalePoints(apiPoints).orEmpty()
    }
}
