/*
 * Holds onboarding dependencies injected through the constructor and exposes one entry point that
 * fetches schedules in a coroutine tied to the ViewModel's lifetime.
 */
package com.taltaro.milinea.views.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltaro.data.preference.onboarding_data.OnBoardingProvider
import com.taltaro.domain.balance.GetUserCardBalanceUseCase
import com.taltaro.domain.salepoints.GetSalePointsUseCase
import com.taltaro.domain.schedules.GetSchedulesUseCase
import com.taltaro.domain.stoptimes.StopTimesUseCase
import com.taltaro.domain.traced.GetTracedUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnBoardingViewModel @Inject constructor(
    private val textOnBoarding: OnBoardingProvider,
    private val getTracedUseCase: GetTracedUseCase,
    private val getSalePointsUseCase: GetSalePointsUseCase,
    private val getStopTimesUseCase: StopTimesUseCase,
    private val getUserCardBalanceUseCase: GetUserCardBalanceUseCase,
    private val getSchedulesUseCase: GetSchedulesUseCase
) : ViewModel() {

    /**
     * Runs in viewModelScope, so the pending getSchedulesUseCase call with argument 1 is cancelled
     * when the ViewModel is cleared.
     */
    fun test(lat: Double, lon: Double) {
        viewModelScope.launch {
            val list = getSchedulesUseCase.invoke(1)
        }
    }
}
