/*
 * Declares the rates source, which returns mapped GMRates as a non-null list.
 */
package com.taltaro.data.network_source.rates.di

import com.taltaro.data.gm.model.GMRates

interface RatesGMApi {

  suspend fun getRates(): List<GMRates>
}
