/*
 * Queries a user's balance for a named title through the injected titles-balance API by passing
 * user ID, title and token, and returns the raw, nullable response without reading it.
 */
package com.taltaro.domain.tittlebalance

import com.taltaro.data.network_source.titlebalance.di.TitlesBalanceGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GetTitleBalanceUseCase @Inject constructor(
    private val api: TitlesBalanceGMApi
) {
    suspend operator fun invoke(
        userID: Int,
        title: String,
        token: String
    ): Response<ResponseBody>?{
        // No language is sent here, unlike the ticket calls.
        return api.getTitleBalance(
            userID,
            title,
            token
        )
    }
}
