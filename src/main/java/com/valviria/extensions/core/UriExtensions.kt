package com.valviria.extensions.core

import android.net.Uri

/**
 * Exception safe function to avoid nullity in a Uri
 * If the Uri receiver object it's Nullable and equals null, this function returns an empty Uri.
 */
fun Uri?.orEmpty(): Uri {
    // Null maps to the shared Uri.EMPTY, so the result is never null.
    return this ?: Uri.EMPTY
}
