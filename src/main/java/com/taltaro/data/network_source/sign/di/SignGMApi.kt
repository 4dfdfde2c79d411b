/*
 * Declares the account operations the data layer uses: signing in, confirming a verification code,
 * signing up, logging out, deleting and reactivating a user, and requesting a new password.
 */
package com.taltaro.data.network_source.sign.di

import com.taltaro.data.api.model.sign.APIDeleteUserPost
import com.taltaro.data.api.model.sign.APILogoutPost
import com.taltaro.data.api.model.sign.APIReactivateUserPost
import com.taltaro.data.api.model.sign.APISignUpPost
import okhttp3.ResponseBody
import retrofit2.Response

interface SignGMApi {

    /**
     * Every method returns a nullable raw Retrofit Response, so callers must handle null as well
     * as non-success status codes. logout and deleteUser also take a token alongside their request
     * body.
     */
    suspend fun login(email: String, password: String): Response<ResponseBody>?

    suspend fun verificationCode(
        email: String,
        password: String,
        verificationCode: String
    ): Response<ResponseBody>?

    suspend fun reSendVerificationCode(email: String): Response<ResponseBody>?

    suspend fun signUp(apiSignUpPost: APISignUpPost): Response<ResponseBody>?

    suspend fun logout(token: String, apiLogoutPost: APILogoutPost): Response<ResponseBody>?

    suspend fun deleteUser(token: String, apiDeleteUserPost: APIDeleteUserPost): Response<ResponseBody>?

    suspend fun sendNewPassword(email: String): Response<ResponseBody>?

    suspend fun reactivateUser(apiReactivateUserPost: APIReactivateUserPost): Response<ResponseBody>?
}
