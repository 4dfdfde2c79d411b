/*
 * HTTP header names kept as compile-time constants, read through the companion, e.g.
 * HttpHeaders.ContentType; some matching values are in HttpHeaderValues.
 */
package com.taltaro.data.enum_

annotation class HttpHeaders {
    companion object {
        const val ContentType = "Content-Type"
        const val CacheControl = "Cache-Control"
        const val AppVersion = "x-app-version"
        const val Authorization = "Authorization"
        const val Accept = "Accept"
        const val ApiKey = "x-api-key"
        const val Username = "Username"
        const val Password = "Password"
        const val Token = "Token"
    }
}
