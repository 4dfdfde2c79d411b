/*
 * Wraps Gson so that failures give a fallback instead of an exception: serializing gives an empty
 * string, and parsing gives null.
 */
package com.taltaro.data.extension

import com.google.gson.Gson

import java.lang.reflect.Type

fun Any.toJson(): String {
    return try {
       Gson().toJson(this)
    }catch (e:Exception){
        ""
    }
}

inline fun <reified T> String?.fromJson(objClass: Class<T>): T? {
    return try {
       Gson().fromJson<T>(this, objClass)
    }catch (e:Exception){
        null
    }
}

/**
 * Takes a Type, so generic targets such as lists can be parsed.
 */
inline fun <reified T> String?.fromJson(type: Type): T? {
    return try {
        Gson().fromJson<T>(this, type)
    }catch (e:Exception){
        null
    }
}
