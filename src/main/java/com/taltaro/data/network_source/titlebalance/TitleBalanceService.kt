package com.taltaro.data.network_source.titlebalance

import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A class that communicates with the endpoint through:
 * @param client TitleBalanceAPI
 * @return
 * Response<ResponseBody>, or null in case an error occurred
 */

class TitleBalanceService @Inject constructor(private val client: TitleBalanceAPI) : RetrofitService by RetrofitServiceImpl() {
    /**
     * The result is nullable because the request runs inside safeCall. Callers must handle null as
     * well as non-successful HTTP codes inside Response.
     */
    suspend fun getTitleBalance(userID: Int, title: String, token: String): Response<ResponseBody>? {
        return safeCall {
            client.getTitleCardBalance(userID, title, token)
        }
    }
}
