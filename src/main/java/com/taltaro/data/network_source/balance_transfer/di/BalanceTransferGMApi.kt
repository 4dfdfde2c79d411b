/*
 * Contract for submitting a balance transfer, implemented by BalanceTransferAPIImpl.
 */
package com.taltaro.data.network_source.balance_transfer.di

import com.taltaro.data.api.model.balance_transfer.APIBalanceTransferPost
import okhttp3.ResponseBody
import retrofit2.Response

interface BalanceTransferGMApi {

    /**
     * The nullable return type obliges callers to check for null before reading the status.
     */
    suspend fun transferBalance(userID: String?, token: String?, apiBalanceTransferPost: APIBalanceTransferPost?): Response<ResponseBody>?

}
