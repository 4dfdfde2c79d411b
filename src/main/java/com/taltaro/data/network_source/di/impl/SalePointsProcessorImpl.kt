/*
 * Converts the API sale points wrapper into domain sale points. processSalePoints returns null for
 * null input; otherwise each point goes through toGMSalePoint, and points that fail are dropped.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.salepoints.APISalePoint
import com.taltaro.data.api.model.salepoints.APISalePoints
import com.taltaro.data.gm.model.Coordinates
import com.taltaro.data.gm.model.GMSalePoint
import com.valviria.extensions.core.orZero
import javax.inject.Inject

class SalePointsProcessorImpl @Inject constructor() : SalePointsProcessor {

    override fun processSalePoints(salePoints: APISalePoints?): List<GMSalePoint>? = salePoints?.toGMSalePoints

    /**
     * A failure over the whole list returns null; a failure on one point only skips that point.
     */
    private val APISalePoints.toGMSalePoints: List<GMSalePoint>?
        get() = try {
            salePoints.mapNotNull { it.toGMSalePoint }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    private val APISalePoint.toGMSalePoint: GMSalePoint?
        get() = try {
            // A missing lat or lon passes through orZero instead of dropping the point;
            // unparseable values throw and the point is left out.
            GMSalePoint(
                nombre,
                Coordinates(lat?.toDouble().orZero(), lon?.toDouble().orZero()),
                bNormal,
                btsc,
                direccion
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
