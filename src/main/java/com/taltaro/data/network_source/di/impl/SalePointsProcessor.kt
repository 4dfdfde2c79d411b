/*
 * Contract for converting an optional sale points payload into a nullable list of domain sale
 * points.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.salepoints.APISalePoints
import com.taltaro.data.gm.model.GMSalePoint

interface SalePointsProcessor {

    fun processSalePoints(salepOints: APISalePoints?): List<GMSalePoint>?
}
