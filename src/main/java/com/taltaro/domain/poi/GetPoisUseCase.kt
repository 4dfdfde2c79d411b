package com.taltaro.domain.poi

import com.taltaro.data.gm.model.GMPOI
import com.taltaro.data.network_source.poi.di.PoisGMApi
import javax.inject.Inject

class GetPoisUseCase @Inject constructor( private val api:PoisGMApi) {

    suspend operator fun invoke(): List<GMPOI> {
        // Delegates directly to the API; the list comes back unmodified.
        return api.getPois()
    }
}
