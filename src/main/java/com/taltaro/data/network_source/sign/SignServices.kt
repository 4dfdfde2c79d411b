/*
 * Wraps the sign-in and account endpoints of SignApi in suspend methods that build the request
 * body, call the client and hand back its raw Response. Every call goes through safeCall, which
 * the class gets by delegating RetrofitService to a RetrofitServiceImpl it creates itself. Each
 * result is nullable, so callers must handle null as well as non-success HTTP responses.
 */
package com.taltaro.data.network_source.sign

import com.taltaro.data.api.model.sign.APIDeleteUserPost
import com.taltaro.data.api.model.sign.APILoginPost
import com.taltaro.data.api.model.sign.APILogoutPost
import com.taltaro.data.api.model.sign.APIReactivateUserPost
import com.taltaro.data.api.model.sign.APIResendVerificationCodePost
import com.taltaro.data.api.model.sign.APISignUpPost
import com.taltaro.data.api.model.sign.APIVerificationCodePost
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The injected SignApi is the only network dependency, and each instance builds its own
 * RetrofitServiceImpl for the safeCall delegation.
 */
class SignServices @Inject constructor(
    private val client: SignApi
) : RetrofitService by RetrofitServiceImpl() {

    suspend fun login(email: String, password: String): Response<ResponseBody>? {
        return safeCall {
            client.login(APILoginPost(email, password))
        }
    }

    /**
     * The code travels in one body together with the email and password, so the caller must still
     * hold the credentials from the earlier login or sign-up step.
     */
    suspend fun verificationCode(email: String, password: String, verificationCode: String): Response<ResponseBody>? {
        return safeCall {
            client.verificationCode(APIVerificationCodePost(email, password, verificationCode))
        }
    }

    suspend fun resendVerificationCode(email: String): Response<ResponseBody>? {
        return safeCall {
            client.reSendVerificationCode(APIResendVerificationCodePost(email))
        }
    }

    suspend fun signUp(apiSignUpPost: APISignUpPost): Response<ResponseBody>? {
        return safeCall {
            client.signUp(apiSignUpPost)
        }
    }

    /**
     * The token is passed beside the body rather than inside it, and deleteUser below follows the
     * same shape.
     */
    suspend fun logout(token: String, apiLogoutPost: APILogoutPost): Response<ResponseBody>? {
        return safeCall {
            client.logout(
                token = token,
                apiLogoutPost = apiLogoutPost
            )
        }
    }

    suspend fun deleteUser(token: String, apiDeleteUserPost: APIDeleteUserPost): Response<ResponseBody>? {
        return safeCall {
            client.deleteUser(
                token = token,
                apiDeleteUserPost = apiDeleteUserPost
            )
        }
    }

    /**
     * Reuses the email-only body type of resendVerificationCode against a different endpoint.
     */
    suspend fun sendNewPassword(email: String): Response<ResponseBody>? {
        return safeCall {
            client.sendNewPassword(
                APIResendVerificationCodePost(email)
            )
        }
    }

    /**
     * Only the email and clave of the reactivation body reach the client.
     */
    suspend fun reactivateUser(apiReactivateUserPost: APIReactivateUserPost): Response<ResponseBody>? {
        return safeCall {
            // Reactivation reuses the login body built from the user's credentials
            client.reactivateUser(
                APILoginPost(apiReactivateUserPost.email, apiReactivateUserPost.clave)
            )
        }
    }

}
