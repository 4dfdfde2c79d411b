package com.taltaro.data.network_source.titlebalance.di

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Interface that handles the communication between the different components to retrieve a Card title Balance
 *  @param userID: user identifier
 *  @param title: acquired title identifier
 *  @param token: security token
 *  @return Response<ResponseBody>?
 * */
interface TitlesBalanceGMApi {
    // get titles's balance
    suspend fun getTitleBalance(userID: Int, title: String, token: String): Response<ResponseBody>?
}
