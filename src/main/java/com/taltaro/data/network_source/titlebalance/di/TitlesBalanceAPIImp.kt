package com.taltaro.data.network_source.titlebalance.di

import com.taltaro.data.network_source.titlebalance.TitleBalanceService
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * A class that communicates with the endpoint through:
 * @property getTitleBalance
 * @param
 *  userID: Int, @param title: String, @param token: String
 * @return
 * Response<ResponseBody>, or null in case an error occurred
 */
class TitlesBalanceAPIImp @Inject constructor(private val titleApiClient: TitleBalanceService) : TitlesBalanceGMApi {

    /**
     * Passes straight through to TitleBalanceService. A null from safeCall comes back unchanged,
     * since this layer adds no error handling of its own.
     */
    override suspend fun getTitleBalance(userID: Int, title: String, token: String): Response<ResponseBody>? {
        return titleApiClient.getTitleBalance(userID, title, token)
    }
}
