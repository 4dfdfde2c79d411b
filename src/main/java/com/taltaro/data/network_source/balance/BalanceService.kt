/*
 * Runs the card balance Retrofit call inside safeCall, which each instance gets by delegating
 * RetrofitService to its own new RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.balance

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class BalanceService @Inject constructor(
    private val client: BalanceApi
) : RetrofitService by RetrofitServiceImpl() {

    suspend fun getUserCardBalance(
        codigoUser: Long
    ) = safeCall {
        client.getUserCardBalance(codigoUser)
    }
}
