/*
 * Starts every listed storage manager, here just Preferences, from one Context in one call.
 */
package com.taltaro.milinea.storage.preferences

import android.content.Context

open class StorageManager {
    companion object {
        private val managers = listOf(Preferences)

        fun initialize(context: Context) {
            managers.forEach { it.initialize(context) }
        }
    }
}
