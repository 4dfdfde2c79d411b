/*
 * Retrofit endpoint that POSTs to titulos/adquirir, with the token as a query parameter and
 * APIGetTitlePost as the body.
 */
package com.taltaro.data.network_source.get_title

import com.taltaro.data.api.model.gettitle.APIGetTitlePost
import com.taltaro.data.api.model.gettitle.APITitle
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GetTitleApi {
    @POST("titulos/adquirir")
    suspend fun getNewTitle(
        @Query("token") token: String,
        @Body apiGetTitlePost: APIGetTitlePost
    ): APITitle
}
