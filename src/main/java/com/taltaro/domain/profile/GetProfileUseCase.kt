/*
 * Fetches a user's profile as a raw Retrofit response, so callers read the status code and body
 * themselves.
 */
package com.taltaro.domain.profile

import com.taltaro.data.network_source.profile.di.ProfileGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GetProfileUseCase @Inject constructor( private val api: ProfileGMApi) {

    suspend operator fun invoke(
        userID: String,
        token: String
    ): Response<ResponseBody>? {
        // A null from the API passes straight through.
        return api.getProfile(userID=userID,token=token)
    }
}
