/*
 * Helpers for Retrofit calls: cancelling without raising errors, turning a result lambda into a
 * Callback that sorts each outcome into CustomResponse Success or Error, and building a
 * placeholder call that does no network work.
 */
package com.valviria.extensions.retrofit

import okhttp3.Request

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Cancels the call, ignoring any error raised while cancelling.
fun <T> Call<T>?.tryCancel() {
    if (this != null) {
        try {
            this.cancel()
        } catch (e: Exception) {
        }
    }
}

fun <T> newCallback(notifyResult: (CustomResponse<T>) -> Unit): Callback<T> {
    return object : Callback<T> {
        override fun onFailure(call: Call<T>?, t: Throwable?) {
            // A transport failure carries the throwable but no response, so getErrorCode yields
            // DEFAULT_ERROR_CODE.
            notifyResult(CustomResponse.Error(call = call, throwable = t))
        }

        override fun onResponse(call: Call<T>, response: Response<T>?) {
            // Only a response with isSuccessful (a 2xx code) becomes Success; any other code is
            // kept in Error so its code can be read, and a null response also lands in Error.
            if (response?.isSuccessful == true) {
                notifyResult(CustomResponse.Success(call, response))
            } else {
                notifyResult(CustomResponse.Error(call = call, rawResponse = response))
            }
        }
    }
}

/**
 * enqueue never invokes the callback, and execute returns a success with a null body.
 */
fun <T> newEmptyCall(): Call<T> = object: Call<T> {
    override fun execute(): Response<T> {
        return Response.success(null)
    }

    override fun clone(): Call<T> {
        return newEmptyCall()
    }

    override fun timeout(): Timeout {
        return Timeout()
    }

    override fun isExecuted(): Boolean {
        return false
    }

    override fun enqueue(callback: Callback<T>) {}

    override fun isCanceled(): Boolean {
        return false
    }

    override fun cancel() {}

    override fun request(): Request {
        // request must return a non-null Request, so a fixed local URL is built.
        return Request.Builder().url("http://localhost/").build()
    }
}
