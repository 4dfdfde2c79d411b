/*
 * Contract for wrapping a suspending call with an optional defaultValue fallback.
 */
package com.taltaro.data.network_source

interface RetrofitService {
    suspend fun <T> safeCall(defaultValue: T? = null, funct: suspend () -> T?): T?
}
