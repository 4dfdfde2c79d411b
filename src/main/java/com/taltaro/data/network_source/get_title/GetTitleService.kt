/*
 * Packs the user and title ids into an APIGetTitlePost and sends it with the token through
 * GetTitleApi inside safeCall.
 */
package com.taltaro.data.network_source.get_title

import com.taltaro.data.api.model.gettitle.APIGetTitlePost
import com.taltaro.data.api.model.gettitle.APITitle
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class GetTitleService @Inject constructor(private val client: GetTitleApi): RetrofitService by RetrofitServiceImpl() {
    /**
     * The nullable result comes from safeCall, and the token goes unchanged into the query string.
     */
    suspend fun getNewTitle(token: String, userID: Int, titleID: Int): APITitle? = safeCall { client.getNewTitle(token, APIGetTitlePost(userID, titleID)) }
}
