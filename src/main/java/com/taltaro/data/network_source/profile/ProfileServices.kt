/*
 * Forwards each ProfileApi call unchanged inside safeCall, which comes from a RetrofitServiceImpl
 * created per instance through Kotlin delegation. Every method returns a nullable Response, so
 * callers must check for null and also check the HTTP status.
 */
package com.taltaro.data.network_source.profile

import com.taltaro.data.api.model.profile.APIPostModifyPassword
import com.taltaro.data.api.model.profile.APIPostProfile
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ProfileServices @Inject constructor( private val client: ProfileApi) :
    RetrofitService by RetrofitServiceImpl() {

    /**
     * A null result comes from safeCall, not from the endpoint, whose declared return type is
     * non-null.
     */
    suspend fun getProfile(userID: String, token: String): Response<ResponseBody>? {
        return safeCall {
            client.getProfile(userID, token)
        }
    }

    suspend fun setProfile(
        userID: String,
        token: String,
        apiPostProfile: APIPostProfile
    ): Response<ResponseBody>? {
        return safeCall {
            client.setProfile(userID, token, apiPostProfile)
        }
    }

    /**
     * Takes an Int user id to match ProfileApi.modifyPassword.
     */
    suspend fun modifyPassword(
        userID: Int,
        token: String,
        apiPostModifyPassword: APIPostModifyPassword
    ): Response<ResponseBody>? {
        return safeCall {
            client.modifyPassword(userID, token, apiPostModifyPassword)
        }
    }
}
