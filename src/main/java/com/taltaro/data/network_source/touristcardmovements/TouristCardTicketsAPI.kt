/*
 * Declares a Retrofit POST call that sends an APITopUpPost as the JSON body and decodes the reply
 * as a list of APITouristCardMovements.
 */
package com.taltaro.data.network_source.touristcardmovements

import com.taltaro.data.api.model.movementHistory.APITopUpPost
import com.taltaro.data.api.model.touristcardmovements.APITouristCardMovements
import retrofit2.http.Body
import retrofit2.http.POST

interface TouristCardTicketsAPI {

    @POST("consulta_movimientos_tarjeta/")
    suspend fun getToUpMovements(
        @Body apiTopUpPost: APITopUpPost
    ): List<APITouristCardMovements>

}
