/*
 * Fetches raw rates through RatesService and maps them to GMRates with RatesProcessor, returning
 * an empty list whenever the processor yields null.
 */
package com.taltaro.data.network_source.rates.di

import com.taltaro.data.gm.model.GMRates
import com.taltaro.data.network_source.di.impl.RatesProcessor
import com.taltaro.data.network_source.rates.RatesService
import javax.inject.Inject

class RatesAPIImpl @Inject constructor(private val ratesApiClient: RatesService, private val ratesProcessor: RatesProcessor) : RatesGMApi {

  override suspend fun getRates(): List<GMRates> {
    val rates = ratesApiClient.getRates()

    return ratesProcessor.processRates(rates).orEmpty()
  }
}
