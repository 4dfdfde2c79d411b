/*
 * Wraps the notices Retrofit client so each request runs through safeCall, which this class gets
 * by delegating RetrofitService to a RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.notices

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl

import javax.inject.Inject

class NoticesService @Inject constructor(
    private val client: NoticesAPI
) : RetrofitService by RetrofitServiceImpl() {

    suspend fun getNotices() = safeCall {
        client.getNotices()
    }
}
