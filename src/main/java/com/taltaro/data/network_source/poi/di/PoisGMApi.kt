/*
 * Contract for loading POIs as GMPOI models, with a non-null result.
 */
package com.taltaro.data.network_source.poi.di

import com.taltaro.data.gm.model.GMPOI

interface PoisGMApi {

    suspend fun getPois(): List<GMPOI>
}
