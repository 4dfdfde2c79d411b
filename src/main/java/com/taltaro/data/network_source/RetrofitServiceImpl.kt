package com.taltaro.data.network_source

import kotlin.coroutines.cancellation.CancellationException

class RetrofitServiceImpl : RetrofitService {
    /**
     * CancellationException is rethrown, so a cancelled coroutine stops; other exceptions
     * yield defaultValue here. Errors still propagate.
     */
    override suspend fun <T> safeCall(defaultValue: T?, funct: suspend () -> T?): T? {
        return try {
            funct()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }
}
