/*
 * Retrofit declarations for the session and user POST calls: login, reactivation, deletion,
 * logout, sign-up, resending a verification code, generating a new password and verifying a code.
 * Each call returns the raw Response<ResponseBody>, so callers read the HTTP status and parse the
 * body themselves.
 */
package com.taltaro.data.network_source.sign

import com.taltaro.data.api.model.sign.APIDeleteUserPost
import com.taltaro.data.api.model.sign.APILoginPost
import com.taltaro.data.api.model.sign.APILogoutPost
import com.taltaro.data.api.model.sign.APIResendVerificationCodePost
import com.taltaro.data.api.model.sign.APISignUpPost
import com.taltaro.data.api.model.sign.APIVerificationCodePost
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SignApi {
    /**
     * The accion value is fixed in the URL string here, while deleteUser and logout pass it as a
     * query parameter.
     */
    @POST("sesiones?accion=login")
    suspend fun login(
        @Body apiLoginPost: APILoginPost
    ): Response<ResponseBody>

    @POST("sesiones?accion=reactivar")
    suspend fun reactivateUser(
        @Body apiLoginPost: APILoginPost
    ): Response<ResponseBody>

    /**
     * action defaults to baja, so callers usually pass only the token and the body, and the token
     * goes in the query string.
     */
    @POST("sesiones")
    suspend fun deleteUser(
        @Query("accion")
        action: String = "baja",
        @Query("token")
        token: String,
        @Body apiDeleteUserPost: APIDeleteUserPost
    ): Response<ResponseBody>

    @POST("sesiones")
    suspend fun logout(
        @Query("accion")
        action: String = "logout",
        @Query("token")
        token: String,
        @Body apiLogoutPost: APILogoutPost
    ): Response<ResponseBody>

    @POST("usuarios")
    suspend fun signUp(
        @Body apiSignUpPost: APISignUpPost
    ): Response<ResponseBody>

    @POST("usuarios?accion=reenviar_clave_verificacion")
    suspend fun reSendVerificationCode(
        @Body apiResendVerificationCodePost: APIResendVerificationCodePost
    ): Response<ResponseBody>

    /**
     * Uses the same APIResendVerificationCodePost body type as reSendVerificationCode; only the
     * accion value differs.
     */
    @POST("usuarios?accion=generar_clave_nueva")
    suspend fun sendNewPassword(
        @Body apiResendVerificationCodePost: APIResendVerificationCodePost
    ): Response<ResponseBody>

    @POST("usuarios?accion=verificar")
    suspend fun verificationCode(
        @Body apiVerificationCodePost: APIVerificationCodePost
    ): Response<ResponseBody>
}
