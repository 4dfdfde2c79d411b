/*
 * Callable use case that asks the title API for a new title with the token, user id and title id.
 */
package com.taltaro.domain.gettitle

import com.taltaro.data.api.model.gettitle.APITitle
import com.taltaro.data.network_source.get_title.di.GetTitleGMApi
import javax.inject.Inject

class GetTitleUseCase @Inject constructor(private val api : GetTitleGMApi){
    suspend operator fun invoke(token: String, userID: Int, titleID: Int) : APITitle? =  api.getNewTitle(token, userID, titleID)
}
