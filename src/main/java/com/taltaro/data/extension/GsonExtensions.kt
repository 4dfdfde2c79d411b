package com.taltaro.data.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Creates a Gson instance with a type adapter registered for Any.
 */
fun dataGson(): Gson {
    // Each call builds a new Gson instance and shares none.
    return GsonBuilder()
        .registerTypeAdapter(Any::class.java, "")
        .create()
}
