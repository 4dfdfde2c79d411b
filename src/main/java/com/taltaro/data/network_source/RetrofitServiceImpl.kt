package com.taltaro.data.network_source

class RetrofitServiceImpl : RetrofitService {
    /**
     * CancellationException is an Exception, so a cancelled coroutine also yields defaultValue
     * here. Errors still propagate.
     */
    override suspend fun <T> safeCall(defaultValue: T?, funct: suspend () -> T?): T? {
        return try {
            funct()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }
}
