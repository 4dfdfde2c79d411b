/*
 * Retrofit endpoint for a balance transfer: the user ID fills the path, the token goes in the
 * query string and the post object becomes the request body.
 */
package com.taltaro.data.network_source.balance_transfer

import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BalanceTransferAPI {

    /**
     * Returning the raw Response means error status codes come back without an exception.
     */
    @POST("traspaso/{userID}/saldo")
    suspend fun transferBalance(
        @Path("userID") userID: String?,
        @Query("token") token: String?,
        @Body apiBalanceTransferPost: APIBalanceTransferPost?
    ): Response<ResponseBody>

}
