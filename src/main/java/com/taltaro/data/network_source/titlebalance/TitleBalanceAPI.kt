package com.taltaro.data.network_source.titlebalance

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Creates an interface by defining the endpoint and parameters using Retrofit annotations.
 *
 * @param
 *  userID: Int, @param title: String, @param token: String
 * @return
 *  Response<ResponseBody>
 */

interface TitleBalanceAPI {
    // get titles's balance
    @GET("usuarios/{userID}/saldo")
    suspend fun getTitleCardBalance(@Path("userID") userID: Int, @Query("tituloAdquiridoID") title: String, @Query("token") token: String): Response<ResponseBody>
}
