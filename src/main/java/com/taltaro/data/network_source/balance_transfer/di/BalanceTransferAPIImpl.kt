/*
 * Implements BalanceTransferGMApi by forwarding to BalanceTransferService, so callers depend on an
 * interface rather than on the Retrofit chain.
 */
package com.taltaro.data.network_source.balance_transfer.di

import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import com.taltaro.data.network_source.balance_transfer.BalanceTransferService
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class BalanceTransferAPIImpl @Inject constructor(
    private val transferBalanceApiClient: BalanceTransferService
) : BalanceTransferGMApi {

    override suspend fun transferBalance(
        userID: String?,
        token: String?,
        apiBalanceTransferPost: APIBalanceTransferPost?
    ): Response<ResponseBody>? {

        // Nothing is mapped or checked here, so callers must handle a null or unsuccessful
        // Response themselves.
        return transferBalanceApiClient.transferBalance(userID, token, apiBalanceTransferPost)

    }
}
