/*
 * Wraps the balance-transfer Retrofit client so its call runs inside safeCall, which comes from
 * delegating RetrofitService to a new RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.balance_transfer

import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class BalanceTransferService @Inject constructor(
    private val client: BalanceTransferAPI
) : RetrofitService by RetrofitServiceImpl() {

    /**
     * Arguments pass through unchanged, and the result type is whatever safeCall yields for the
     * raw Response.
     */
    suspend fun transferBalance(userID: String?, token: String?, apiBalanceTransferPost: APIBalanceTransferPost?) = safeCall {
        client.transferBalance(userID, token, apiBalanceTransferPost)
    }

}
