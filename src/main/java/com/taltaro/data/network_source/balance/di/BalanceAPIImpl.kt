/*
 * Loads a user's card balance: BalanceService makes the request wrapped in safeCall, then
 * BalanceProcessor turns the response into a GMUserCardBalance.
 */
package com.taltaro.data.network_source.balance.di

import com.taltaro.data.gm.model.GMUserCardBalance
import com.taltaro.data.network_source.balance.BalanceService
import com.taltaro.data.network_source.di.impl.BalanceProcessor
import javax.inject.Inject

class BalanceAPIImpl @Inject constructor(
    private val balanceApiClient: BalanceService,
    private val balanceProcessor: BalanceProcessor
) : BalanceGMApi {
    override suspend fun getUserCardBalance(codeUser: Long): GMUserCardBalance {
        val response = balanceApiClient.getUserCardBalance(codeUser)
        // The response goes to the processor unchanged. The non-null return type means the
        // processor must return a GMUserCardBalance for every response.
        return balanceProcessor.proccessUserCardBalance(response)
    }
}
