/*
 * Contract that takes a token, user id and title id and returns an APITitle that may be null.
 */
package com.taltaro.data.network_source.get_title.di

import com.taltaro.data.api.model.gettitle.APITitle

interface GetTitleGMApi {
    suspend fun getNewTitle(
        token: String,
        userID: Int,
        titleID: Int
    ): APITitle?
}
