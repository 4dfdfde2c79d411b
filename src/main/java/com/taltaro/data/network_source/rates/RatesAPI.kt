/*
 * Retrofit interface that fetches a JSON array of rates from a fixed path.
 */
package com.taltaro.data.network_source.rates

import com.taltaro.data.api.model.rates.APIRates
import retrofit2.http.GET

interface RatesAPI {
  @GET("json_tarifas_carnets/tarifasycarnets.json")
  suspend fun getRates(): List<APIRates>
}
