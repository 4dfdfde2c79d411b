package com.taltaro.milinea.extensions

import com.valviria.extensions.core.empty
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Convert an object to JSON string.
 *
 * @return The JSON string representation of the object, or an empty string if conversion fails.
 */

inline fun Any.toJson(): String {
    // A new Gson is created on every call. Any serialization error gives an empty string.
    return try {
        Gson().toJson(this)
    } catch (exception: Exception) {
        String.empty()
    }
}

/**
 * Convert a JSON string to an object of the given class.
 *
 * @param T The type of the object.
 * @param objClass The class of the object.
 * @return The object instance, or null if conversion fails.
 */
inline fun <reified T> String?.fromJsonTo(objClass: Class<T>): T? {
    return try {
        // Null, empty or malformed JSON all give null.
        Gson().fromJson<T>(this, objClass)
    } catch (exception: Exception) {
        null
    }
}

/**
 * Convert a JSON string to an object of the given type.
 *
 * @param T The type of the object.
 * @param type The type of the object.
 * @return The object instance, or null if conversion fails.
 */
inline fun <reified T> String?.fromJsonTo(type: Type): T? {
    return try {
        // Nothing here checks that type describes T.
        Gson().fromJson<T>(this, type)
    } catch (exception: Exception) {
        null
    }
}
