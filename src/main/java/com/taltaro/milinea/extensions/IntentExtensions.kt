package com.taltaro.milinea.extensions

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/**
 * Extension function for adding extras to an existing intent using a bundle.
 *
 * @param extras The bundle containing the key-value pairs to be added to the intent extras.
 * @return The modified intent.
 */
fun Intent.withExtras(extras: Bundle?) = apply {
    // A null bundle leaves the intent as it is. Keys in the bundle replace existing extras with
    // the same key.
    extras?.let { putExtras(it) }
}

/**
 * Extension function for adding a string extra to an existing intent.
 *
 * @param key The key for the extra.
 * @param value The value of the extra.
 * @return The modified intent.
 */
fun Intent.withExtra(key: String, value: String) = apply {
    putExtra(key, value)
}

/**
 * Extension function for adding a serializable extra to an existing intent.
 *
 * @param key The key for the extra.
 * @param value The value of the extra, which must be a serializable object.
 * @return The modified intent.
 */
fun Intent.withExtra(key: String, value: Serializable) = apply {
    // This is picked over the String overload only when the value is not statically a String.
    putExtra(key, value)
}
