/*
 * Exposes the rates use case's result to the UI as LiveData: each call to getAllRatesData starts a
 * coroutine that calls the use case once and emits either the list or null.
 */
package com.taltaro.milinea.views.rates

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.gm.model.GMRates
import com.taltaro.domain.rates.RatesUseCase
import javax.inject.Inject

class RatesViewModel @Inject constructor(
    private val getRatesUseCase: RatesUseCase,
) : ViewModel() {

    private suspend fun getAllRates(): MutableList<GMRates>? {
        return getRatesUseCase()?.toMutableList()
     }

    fun getAllRatesData(): LiveData<List<GMRates>?> = liveData {
        emit(getAllRates())
    }
}
