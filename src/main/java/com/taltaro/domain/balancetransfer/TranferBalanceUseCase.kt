/*
 * Callable use case that forwards a balance transfer to the transfer API, returning its raw HTTP
 * response.
 */
package com.taltaro.domain.balancetransfer

import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import com.taltaro.data.network_source.balance_transfer.di.BalanceTransferGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class TranferBalanceUseCase @Inject constructor(private val api: BalanceTransferGMApi) {
    /**
     * All three arguments pass through unchanged, and any null comes from the API.
     */
    suspend operator fun invoke(
        userID: String,
        token: String,
        apiBalanceTransferPost: APIBalanceTransferPost
    ): Response<ResponseBody>? = api.transferBalance(userID, token, apiBalanceTransferPost)
}
