/*
 * Sends a password change for a user, with a token and request body, and returns the raw Retrofit
 * response or null.
 */
package com.taltaro.domain.profile

import com.taltaro.data.api.model.profile.APIPostModifyPassword
import com.taltaro.data.network_source.profile.di.ProfileGMApi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ModifyPasswordUseCase @Inject constructor(private val api:ProfileGMApi) {

    suspend operator fun invoke(
        userID: Int, token:String, apiPostModifyPassword: APIPostModifyPassword
    ): Response<ResponseBody>?{
        // The arguments are positional, so their order must match modifyPassword. Unlike the other
        // profile calls, userID is an Int here.
        return api.modifyPassword(
            userID, token, apiPostModifyPassword
        )
    }
}
