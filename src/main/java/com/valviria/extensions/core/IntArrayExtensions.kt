package com.valviria.extensions.core

/**
 * Exception safe function to avoid nullity in a IntArray
 * If the IntArray receiver object it's Nullable and equals null, this function returns an empty IntArray.
 */
fun IntArray?.orEmpty(): IntArray {
    // Each null receiver gets a newly allocated zero-length array.
    return this ?: IntArray(0)
}
