/*
 * Wraps RatesAPI so each rate request runs inside safeCall, delegated to RetrofitServiceImpl; the
 * declared result is nullable, so callers must handle null.
 */
package com.taltaro.data.network_source.rates

import com.taltaro.data.api.model.rates.APIRates
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class RatesService @Inject constructor(private val client: RatesAPI) : RetrofitService by RetrofitServiceImpl() {

  suspend fun getRates(): List<APIRates>? = safeCall { client.getRates() }
}
