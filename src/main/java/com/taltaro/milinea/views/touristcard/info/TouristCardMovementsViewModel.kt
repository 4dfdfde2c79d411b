/*
 * Wraps the GetTouristCardMovements use case. getMovementsData starts a liveData block that
 * suspends on the use case and emits its result once, as a mutable list or null.
 */
package com.taltaro.milinea.views.touristcard.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.gm.model.GMTouristCardMovement
import com.taltaro.domain.touristcard.GetTouristCardMovements
import javax.inject.Inject

class TouristCardMovementsViewModel @Inject constructor(
    private val getTouristCardMovementsUseCase: GetTouristCardMovements
) : ViewModel() {

    fun getMovementsData(apiTopUpPost: APITopUpPost): LiveData<MutableList<GMTouristCardMovement>?> =
        liveData {
            val movementList = getMovements(apiTopUpPost)

            emit(movementList)
        }

    private suspend fun getMovements(apiTopUpPost: APITopUpPost): MutableList<GMTouristCardMovement>? {
        // A null result passes through as null rather than as an empty list.
        return getTouristCardMovementsUseCase.invoke(apiTopUpPost)?.toMutableList()
    }
}
