/*
 * Wraps the Retrofit movements call in safeCall, which comes from the RetrofitServiceImpl it
 * delegates to. The nullable return type lets callers handle an absent result.
 */
package com.taltaro.data.network_source.touristcardmovements

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.api.model.touristcardmovements.APITouristCardMovements
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class TouristCardTicketsService @Inject constructor(
    private val client: TouristCardTicketsAPI
): RetrofitService by RetrofitServiceImpl() {

    suspend fun getToUpMovements(
        apiTopUpPost: APITopUpPost
    ): List<APITouristCardMovements>? {
        // The request runs inside safeCall, so callers get its nullable result instead of calling
        // the client directly.
        return safeCall {
            client.getToUpMovements(apiTopUpPost)
        }
    }


}
