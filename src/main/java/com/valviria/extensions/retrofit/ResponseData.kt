/*
 * Holds a call together with its response or a throwable; each secondary constructor sets the
 * other one to null.
 */
package com.valviria.extensions.retrofit

import retrofit2.Call
import retrofit2.Response

class ResponseData<T : Any>(
    val call: Call<T>?,
    val response: Response<T>?,
    val throwable: Throwable?
) {
    constructor(call: Call<T>?, response: Response<T>?) : this(call, response, null)

    constructor(call: Call<T>?, throwable: Throwable?) : this(call, null, throwable)
}
