/*
 * Declares profile read, update and password-change calls, each taking a user ID and token and
 * returning a nullable raw Retrofit response.
 */
package com.taltaro.data.network_source.profile.di

import com.taltaro.data.api.model.profile.APIPostModifyPassword
import com.taltaro.data.api.model.profile.APIPostProfile
import okhttp3.ResponseBody
import retrofit2.Response

interface ProfileGMApi {

  suspend fun getProfile(userID: String, token: String): Response<ResponseBody>?

  suspend fun setProfile(userID: String, token: String, apiPostProfile: APIPostProfile): Response<ResponseBody>?

  suspend fun modifyPassword(
    userID: Int,
    token: String,
    apiPostModifyPassword: APIPostModifyPassword
  ): Response<ResponseBody>?

}
