/*
 * Implements GetTitleGMApi by passing the token, user id and title id unchanged to
 * GetTitleService, which builds the request and wraps the call.
 */
package com.taltaro.data.network_source.get_title.di

import com.taltaro.data.api.model.gettitle.APITitle
import com.taltaro.data.network_source.get_title.GetTitleService
import javax.inject.Inject

class GetTitleAPIImpl @Inject constructor(private val getTitleApiClient : GetTitleService): GetTitleGMApi {
    override suspend fun getNewTitle(token: String, userID: Int, titleID: Int): APITitle? = getTitleApiClient.getNewTitle(token, userID, titleID)
}
