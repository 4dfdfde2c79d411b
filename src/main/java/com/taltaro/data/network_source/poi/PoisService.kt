/*
 * Wraps PoisApi calls in safeCall, which each instance gets from its own RetrofitServiceImpl
 * through Kotlin delegation.
 */
package com.taltaro.data.network_source.poi

import com.taltaro.data.api.model.poi.APIPoi
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class PoisService @Inject constructor(private val client: PoisApi) :
    RetrofitService by RetrofitServiceImpl() {

    /**
     * The list is nullable, so callers must handle a null coming from safeCall.
     */
    suspend fun getPois(): List<APIPoi>? = safeCall {
        client.getPois()
    }
}
