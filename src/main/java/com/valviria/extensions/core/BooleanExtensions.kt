package com.valviria.extensions.core

import android.view.View

/**
 * Exception safe function to obtain a visibility based on the given boolean
 *
 * Example: myCondition.toVisibility() --> View.VISIBLE if myCondition is true
 */
fun Boolean?.toVisibility(): Int {
    // Null counts as false and gives GONE, never INVISIBLE.
    if (this == true) {
        return View.VISIBLE
    }
    return View.GONE
}

/**
 * Exception safe function to obtain a visibility based on the negation of the given boolean
 * Useful to avoid unnecessary IFs
 *
 * Example: myCondition.toReverseVisibility() --> View.GONE if myCondition is true
 */
fun Boolean?.toReverseVisibility(): Int {
    // Null gives VISIBLE, the same as false.
    if (this == true) {
        return View.GONE
    }
    return View.VISIBLE
}

/**
 * Exception safe function to check if the receiver Boolean it's true.
 * If the Boolean receiver object it's Nullable and equals null, this function returns false.
 */
fun Boolean?.isTrue(): Boolean {
    // Only an explicit true returns true.
    return (this ?: false) == true
}

/**
 * Exception safe function to check if the receiver Boolean it's false.
 * If the Boolean receiver object it's Nullable and equals null, this function returns false.
 */
fun Boolean?.isFalse(): Boolean {
    // Null defaults to true here, so only an explicit false returns true.
    return (this ?: true) == false
}
