/*
 * Declares the Retrofit endpoints for a user's movement history: ticket movements, top-up
 * movements and balance transfer history, each a suspend call that returns its parsed response
 * model.
 */
package com.taltaro.data.network_source.movements

import com.taltaro.data.api.model.movementHistory.APITickets
import com.taltaro.data.api.model.movementHistory.APITopUps
import com.taltaro.data.api.model.movementHistory.APITransactions
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MovementsAPI {
    @GET("tickets/movimientos")
    suspend fun getTicketMovements(
            @Query("token") token:  String,
            @Query("lang") lang:  String,
            @Query("userID") userID:  Int,
            @Query("tituloAdquiridoID") acquiredTitleID: Int?,
            @Query("estados") states: String = ""
    ) : APITickets

    @GET("recargas/movimientos")
    suspend fun getToUpMovements(
            @Query("token") token:  String,
            @Query("userID") userID:  Int,
            @Query("tituloAdquiridoID") acquiredTitleID: Int?
    ) : APITopUps

    /**
     * Here the user ID goes into the URL path instead of the query, and this endpoint takes no
     * language or title ID.
     */
    @GET("traspaso/historico/{userID}/saldo")
    suspend fun getTransferMovements(
            @Path("userID") userID:  Int,
            @Query("token") token: String
    ) : APITransactions
}
