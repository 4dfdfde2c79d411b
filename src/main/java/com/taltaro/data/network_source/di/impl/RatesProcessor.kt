/*
 * Contract for mapping an optional list of API rates to domain rates.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.rates.APIRates
import com.taltaro.data.gm.model.GMRates

interface RatesProcessor {
    fun processRates(rates: List<APIRates>?): List<GMRates>?
}
