/*
 * Wraps the acquired-titles Retrofit call in safeCall, delegated to RetrofitServiceImpl, so
 * exceptions other than cancellation become null instead of escaping.
 */
package com.taltaro.data.network_source.acquiredtitles

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class AcquiredTitlesService @Inject constructor(
     private val client: AcquiredTitlesAPI
    ): RetrofitService by RetrofitServiceImpl() {

    suspend fun getAcquiredTitles(userID: Int, token: String?, lang: String?): Response<ResponseBody>? {
        // No default is passed, so a failure gives the caller null.
        return safeCall {
           client.getAcquiredTittles(userID, token, lang)
        }
    }
}
