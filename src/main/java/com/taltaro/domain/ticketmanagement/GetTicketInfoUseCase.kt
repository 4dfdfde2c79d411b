/*
 * Fetches details of one ticket for one user by forwarding ticket ID, user ID, token and language
 * to the injected API and returning its raw, nullable response.
 */
package com.taltaro.domain.ticketmanagement

import com.taltaro.data.network_source.ticketgeneration.di.TicketManagementGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GetTicketInfoUseCase @Inject constructor(
    private val api: TicketManagementGMApi
) {
    suspend operator fun invoke(
        ticketID: Int,
        userID: Int,
        token: String,
        lang:String
    ): Response<ResponseBody>? {
        return api.getTicketInfo(ticketID, userID, token, lang)
    }
}
