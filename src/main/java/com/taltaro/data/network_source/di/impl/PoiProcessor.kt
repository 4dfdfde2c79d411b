/*
 * Contract for mapping an optional list of API points of interest to domain POIs.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.poi.APIPoi
import com.taltaro.data.gm.model.GMPOI

interface PoiProcessor {

    fun processPoi(pois: List<APIPoi>?): List<GMPOI>?
}
