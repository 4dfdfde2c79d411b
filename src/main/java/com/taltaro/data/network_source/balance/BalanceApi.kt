/*
 * Declares a Retrofit GET to obtenersaldo that sends the numeric user code as the codigo query
 * parameter.
 */
package com.taltaro.data.network_source.balance

import com.taltaro.data.api.model.busvariants.APIUserCardBalance
import retrofit2.http.GET
import retrofit2.http.Query

interface BalanceApi {

    @GET("obtenersaldo")
    suspend fun getUserCardBalance(
        @Query("codigo") codigoUser: Long
    ): APIUserCardBalance
}
