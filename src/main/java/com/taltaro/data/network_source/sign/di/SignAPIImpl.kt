/*
 * Implements SignGMApi by forwarding each sign-in, code verification, sign-up, logout, account
 * deletion, new-password and reactivation call to the injected SignServices with the same
 * arguments. It adds no validation, mapping or error handling. Callers get the raw nullable
 * Response and must read its status code and body themselves.
 */
package com.taltaro.data.network_source.sign.di

import com.taltaro.data.api.model.sign.APIDeleteUserPost
import com.taltaro.data.api.model.sign.APILogoutPost
import com.taltaro.data.api.model.sign.APIReactivateUserPost
import com.taltaro.data.api.model.sign.APISignUpPost
import com.taltaro.data.network_source.sign.SignServices
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The injector builds it from a SignServices instance. It holds no state of its own, so this class
 * sets no order for the calls.
 */
class SignAPIImpl @Inject constructor(
    private val signApiClient: SignServices
) : SignGMApi {

    override suspend fun login(email: String, password: String): Response<ResponseBody>? {
        return signApiClient.login(email, password)
    }

    override suspend fun verificationCode(
        email: String,
        password: String,
        verificationCode: String
    ): Response<ResponseBody>? {
        return signApiClient.verificationCode(email, password, verificationCode)
    }

    override suspend fun reSendVerificationCode(email: String): Response<ResponseBody>? {
        // The interface method reSendVerificationCode maps onto the client method
        // resendVerificationCode; renaming either side must keep this pairing intact.
        return signApiClient.resendVerificationCode(email)
    }

    override suspend fun signUp(apiSignUpPost: APISignUpPost): Response<ResponseBody>? {
        return signApiClient.signUp(apiSignUpPost)
    }

    override suspend fun logout(
        token: String,
        apiLogoutPost: APILogoutPost
    ): Response<ResponseBody>? {
        // The token goes to the client untouched, so any prefix or format the server expects must
        // already be part of the string the caller passes.
        return signApiClient.logout(token, apiLogoutPost)
    }

    override suspend fun deleteUser(
        token: String,
        apiDeleteUserPost: APIDeleteUserPost
    ): Response<ResponseBody>? {
        return signApiClient.deleteUser(token, apiDeleteUserPost)
    }

    override suspend fun sendNewPassword(email: String): Response<ResponseBody>? {
        return signApiClient.sendNewPassword(email)
    }

    override suspend fun reactivateUser(apiReactivateUserPost: APIReactivateUserPost): Response<ResponseBody>? {
        return signApiClient.reactivateUser(apiReactivateUserPost)
    }
}
