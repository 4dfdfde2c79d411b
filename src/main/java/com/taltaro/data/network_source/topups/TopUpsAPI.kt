/*
 * Declares the Retrofit POST that sends an APITopUpPost body and parses the reply straight into
 * APITopUps.
 */
package com.taltaro.data.network_source.topups

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.api.model.movementHistory.APITopUps
import retrofit2.http.Body
import retrofit2.http.POST

interface TopUpsAPI {
    // Get topUps to the card
    @POST("consulta_movimientos_tarjeta/")
    suspend fun getToUpMovements(@Body apiTopUpPost: APITopUpPost): APITopUps
}
