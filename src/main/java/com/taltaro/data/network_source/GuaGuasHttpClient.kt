/*
 * Builds an OkHttpClient with 60-second read and connect timeouts, a disk cache in the app cache
 * directory, and an interceptor that decides for each request whether the cache may answer it.
 */
package com.taltaro.data.network_source

import android.content.Context
import android.util.Log

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class GuaGuasHttpClient @Inject constructor(

) : BaseHttpClient() {

    companion object {
        const val TAG = "GuaguasHttpClient"
        /**
         * 10 * 1024 * 1024 bytes, that is 10 MiB, the size limit of the disk cache.
         */
        const val CACHE_SIZE_MIB: Long = 10 * 1024 * 1024
    }

    override fun buildHttpClient(context: Context, maxDays: Int?): OkHttpClient {
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        //Make okhttp3 builder instance
        val builder = OkHttpClient.Builder()
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        val cache = Cache(File(context.cacheDir, "http-cache"), CACHE_SIZE_MIB)
        builder.cache(cache)
        // As an application interceptor this runs before OkHttp's cache, so the header it leaves
        // on the request controls how the cache is used.
        builder.addInterceptor { chain ->
            var request: Request = chain.request()
            // The match is exact: "max-age=604800, max-stale=0, min-fresh=0" (7 days, 60*60*24*7)
            // passes unchanged, while "max-age=604800" alone or no header at all is rewritten to
            // no-cache.
            val cacheHeaderValue: String? = request.header("Cache-Control")

            // Only the 30-day and 7-day cache policies may be served from cache; everything else bypasses it
            request = if (cacheHeaderValue != null && (cacheHeaderValue == "max-age=${60 * 60 * 24 * 30}, max-stale=0, min-fresh=0" || cacheHeaderValue == "max-age=${60 * 60 * 24 * 7}, max-stale=0, min-fresh=0")) {
                request
            } else {
                // no-cache makes OkHttp revalidate with the server instead of serving a stored
                // copy.
                request.newBuilder()
                    .header("Cache-Control", "no-cache")
                    .build()
            }
            val response: Response = chain.proceed(request)
            // cacheResponse is checked first, so a conditional request answered 304 by the server
            // logs as cached.
            if (response.cacheResponse != null) {
                Log.i(TAG, "Response from cache")
            } else if (response.networkResponse != null) {
                Log.i(TAG, "Response from network")
            }
            response
        }
        return builder.build()
    }
}
