package com.valviria.extensions.core

/**
 * Exception safe function to avoid nullity in a ArrayList
 * If the TArray receiver object it's Nullable and equals null, this function returns an empty ArrayList.
 */
fun <T> ArrayList<T>?.orEmpty(): ArrayList<T> {
    return this ?: ArrayList()
}

/**
 * Exception safe function to avoid nullity in a ArrayList
 */
fun <T> ArrayList<T>?.isNotEmpty(): Boolean {
    // Null and an empty list both give false.
    return !this.isNullOrEmpty()
}
