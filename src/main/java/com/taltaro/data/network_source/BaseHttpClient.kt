/*
 * Contract for building an OkHttpClient from a Context and optional day count.
 */
package com.taltaro.data.network_source

import android.content.Context

import okhttp3.OkHttpClient

abstract class BaseHttpClient {
    abstract fun buildHttpClient(context: Context, maxDays: Int? = 0):OkHttpClient
}
