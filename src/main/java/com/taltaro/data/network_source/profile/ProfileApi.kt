/*
 * Retrofit endpoints that read and update a user's profile and change the password. Each call puts
 * the user id in the path and the token in the query string.
 */
package com.taltaro.data.network_source.profile

import com.taltaro.data.api.model.profile.APIPostModifyPassword
import com.taltaro.data.api.model.profile.APIPostProfile
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    /**
     * Returning Response<ResponseBody> leaves the body unparsed and exposes the HTTP status, so
     * callers decode the body themselves.
     */
    @GET("usuarios/{userID}/perfil")
    suspend fun getProfile(
        @Path("userID") userID: String,
        @Query("token") token: String
    ): Response<ResponseBody>

    @PUT("usuarios/{userID}/perfil")
    suspend fun setProfile(
        @Path("userID") userID: String,
        @Query("token") token: String,
        @Body apiPostProfile: APIPostProfile
    ): Response<ResponseBody>

    /**
     * Unlike the profile calls, this one takes the user id as an Int.
     */
    @PUT("usuarios/{userID}/clave")
    suspend fun modifyPassword(
        @Path("userID") userID: Int,
        @Query("token") token: String,
        @Body apiPostModifyPassword: APIPostModifyPassword
    ): Response<ResponseBody>
}
