/*
 * Retrofit endpoints for creating, activating and reading tickets; each sends the token and
 * language as query parameters and returns the raw body, so parsing and status checks fall to the
 * caller.
 */
package com.taltaro.data.network_source.ticketgeneration

import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface TicketManagementAPI {

    @POST("tickets/generar")
    suspend fun generateNewTicket(@Query("token")token:String, @Query("lang")lang:String, @Body apiTicketGeneration: APITicketManagementPost): Response<ResponseBody>

    /**
     * Activation puts the ticket ID in the query and reuses the same post body type as generation.
     */
    @PUT("tickets/activar")
    suspend fun activateTicket(@Query("ticketID")ticketID: Int, @Query("token")token:String, @Query("lang")lang:String, @Body apiTicketGeneration: APITicketManagementPost): Response<ResponseBody>

    @GET("tickets/obtener")
    suspend fun getTicketInfo(
        @Query("ticketID")ticketID: Int,
        @Query("userID")userID: Int,
        @Query("token")token:String,
        @Query("lang")lang:String
    ): Response<ResponseBody>

}
