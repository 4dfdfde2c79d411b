/*
 * Wraps a Retrofit call outcome as Success or Error, and exposes the status code, body and raw
 * response through IResponse. All shared getters read only the raw response.
 */
package com.valviria.extensions.retrofit

import retrofit2.Call
import retrofit2.Response

sealed class CustomResponse<T>(
    private val call: Call<T>?,
    private val rawResponse: Response<T>?
) : IResponse<T> {
    companion object {
        const val DEFAULT_ERROR_CODE = -1
    }

    override fun getErrorCode(): Int {
        // With no raw response, as for an Error built in onFailure, this returns -1.
        return rawResponse?.code() ?: DEFAULT_ERROR_CODE
    }

    override fun getResult(): T? {
        return rawResponse?.body()
    }

    override fun getResponse(): Response<T>? {
        return rawResponse
    }

    data class Success<T>(
        val call: Call<T>?,
        val rawResponse: Response<T>?
    ) : CustomResponse<T>(call, rawResponse)

    data class Error<T>(
        val call: Call<T>? = null,
        val rawResponse: Response<T>? = null,
        val throwable: Throwable? = null
    ) : CustomResponse<T>(call, rawResponse)
}
