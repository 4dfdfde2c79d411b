/*
 * Common read access to a call outcome: status code, raw response and body.
 */
package com.valviria.extensions.retrofit

import retrofit2.Response

interface IResponse<T> {
    fun getErrorCode(): Int

    fun getResponse(): Response<T>?

    fun getResult(): T?
}
