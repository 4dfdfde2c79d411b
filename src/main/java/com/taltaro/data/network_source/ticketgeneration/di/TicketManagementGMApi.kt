package com.taltaro.data.network_source.ticketgeneration.di

import com.taltaro.data.api.model.ticketgeneration.APITicketManagementPost
import okhttp3.ResponseBody
import retrofit2.Response

/**
 *  Interface that handles the generation, activation and lookup of tickets
 *  @property token Security token
 *  @property lang Header Language
 *  @property apiTicketManagementPost Body
 *  @return Response<ResponseBody>
 * */
interface TicketManagementGMApi {

    // Generate new ticket
    suspend fun generateNewTicket(token: String, lang: String, apiTicketManagementPost: APITicketManagementPost): Response<ResponseBody>?

    // Activate the ticket
    suspend fun activateTicket(ticketID: Int, token: String, lang: String, apiTicketManagementPost: APITicketManagementPost): Response<ResponseBody>?

    // Get Ticket information
    suspend fun getTicketInfo(ticketID: Int, userID: Int, token: String, lang: String): Response<ResponseBody>?

}
