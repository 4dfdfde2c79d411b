/*
 * Saves a user's profile by sending the token and request body to the injected API, and returns
 * the raw Retrofit response or null.
 */
package com.taltaro.domain.profile

import com.taltaro.data.api.model.profile.APIPostProfile
import com.taltaro.data.network_source.profile.di.ProfileGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class PostProfileUseCase @Inject constructor(private val api: ProfileGMApi) {

    suspend operator fun invoke(
        userID: String,
        token: String,
        apiPostProfile: APIPostProfile
    ): Response<ResponseBody>? {
        // userID is a String here, as in GetProfileUseCase, whereas ModifyPasswordUseCase takes an
        // Int.
        return api.setProfile(userID=userID,token = token,apiPostProfile = apiPostProfile)
    }
}
