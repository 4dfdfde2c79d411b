package com.taltaro.milinea.extensions

/**
 * Converts a list to an ArrayList.
 *
 * @param T The type of elements in the list.
 * @return An ArrayList containing the elements of the original list or an empty ArrayList if the list is null.
 */
inline fun <T> List<T>?.toArrayList(): ArrayList<T> = ArrayList(this ?: emptyList())

/**
 * Returns the first non-null element matching [predicate], or [default] if there is none.
 */
inline fun <T> ArrayList<T>.firstOrDefault(default: T, predicate: T.() -> Boolean): T {
    // A matching element that is null also falls back to default, because firstOrNull cannot tell
    // it apart from no match.
    return firstOrNull(predicate) ?: default
}
