/*
 * A contract that returns GMSalePoint models for a latitude, longitude, distance and optional
 * cache-control header.
 */
package com.taltaro.data.network_source.salepoints.di

import com.taltaro.data.gm.model.GMSalePoint

interface SalePointsGMApi {
    suspend fun getSalePoints(
        lat: Double,
        lon: Double,
        dist: Int,
        cacheControlHeader: String?,
    ): List<GMSalePoint>
}
