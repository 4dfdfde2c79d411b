package com.valviria.extensions.core

import kotlin.math.abs

/**
 * Function to check if a value is equal to 0.0f.
 */
fun Float.isZero(): Boolean {
    return (this.equals(0.0f))
}

/**
 * Function to check if a value is equal to 0.0.
 */
fun Double.isZero(): Boolean {
    return (this.equals(0.0))
}

/**
 * Exception safe function to avoid nullity in a Int
 * If the Int receiver object it's Nullable and equals null, this function returns a 0.
 */
fun Int?.orZero(): Int {
    return this ?: 0
}

/**
 * Exception safe function to avoid nullity in a Long
 * If the Long receiver object it's Nullable and equals null, this function returns a 0.
 */
fun Long?.orZero(): Long {
    return this ?: 0L
}

/**
 * Exception safe function to avoid nullity in a Float
 * If the Float receiver object it's Nullable and equals null, this function returns a 0.0f.
 */
fun Float?.orZero(): Float {
    return this ?: 0.0f
}

/**
 * Exception safe function to avoid nullity in a Double
 * If the Double receiver object it's Nullable and equals null, this function returns a 0.0.
 */
fun Double?.orZero(): Double {
    return this ?: 0.0
}

/**
 * Exception safe function to avoid nullity in a Double
 * If the Double receiver object it's Nullable and equals null, this function returns false.
 */
fun Double?.hasDecimals(): Boolean {
    // Checked on the Float value. Null maps to 0.0 and gives false.
    return this.orZero().toFloat().hasDecimals()
}

/**
 * Exception safe function to avoid nullity in a Float
 * If the Float receiver object it's Nullable and equals null, this function returns false.
 */
fun Float?.hasDecimals(): Boolean {
    // abs drops the sign and a null receiver yields the text "null". For example, 2.5f gives "2.5"
    // with digits "5", so true. 3.0f gives "0", so false. "null" gives "ull", which parses as
    // nothing, so false.
    val partialValueString = this?.let { abs(it) }
        ?.let { if (it.isFinite()) it.toBigDecimal().toPlainString() else it.toString() }.toString()
    val decimaIndex = partialValueString.indexOfFirst { !it.isDigit() }
    if (decimaIndex >= 0 && decimaIndex + 1 < partialValueString.length) {
        val decimals = partialValueString.substring(decimaIndex + 1)
        return (decimals.toLongOrNull() ?: 0L) > 0
    }
    return false
}

fun Double.isNegative(): Boolean {
    return (this < 0)
}

fun Float.isNegative(): Boolean {
    return (this < 0)
}

fun Int.isNegative(): Boolean {
    return (this < 0)
}

fun Double.isPositive(): Boolean {
    // Zero counts as positive, so for non-NaN values isPositive is the opposite of isNegative. NaN
    // gives false for both.
    return (this >= 0)
}

fun Float.isPositive(): Boolean {
    return (this >= 0)
}

fun Int.isPositive(): Boolean {
    return (this >= 0)
}

fun Int.isZero(): Boolean {
    return (this == 0)
}
