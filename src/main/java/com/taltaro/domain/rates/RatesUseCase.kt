/*
 * Exposes rate fetching as an invokable use case that calls getRates with no arguments.
 */
package com.taltaro.domain.rates

import com.taltaro.data.network_source.rates.di.RatesGMApi
import javax.inject.Inject

class RatesUseCase
@Inject constructor(
    private val api: RatesGMApi
) {
    suspend operator fun invoke() = api.getRates()
}
