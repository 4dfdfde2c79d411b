package com.valviria.extensions.core

/**
 * Kotlin implementation of the 'try-catch' pattern
 */
inline fun <T> T?.tryCatch(block: (T) -> Unit) {
    // A null receiver skips the block. Exceptions from the block are caught and dropped, while
    // Errors still propagate.
    if (this != null) {
        try {
            block(this)
        } catch (e: Exception) {
        }
    }
}

/**
 * Exception safe function to execute some code in case the receiver object it's Nullable and equals null.
 */
inline fun <T> T?.whenNull(block: (T?) -> Unit) {
    if (this.isNull()) {
        // The block always receives null, so its argument carries no value.
        block.invoke(null)
    }
}

/**
 * Exception safe function to execute some code in case the receiver object it's Nullable and different to null.
 */
inline fun <T> T?.whenNotNull(block: (T) -> Unit) {
    if (this != null) {
        // Inside the block the receiver is passed as non-null T.
        block.invoke(this)
    }
}

/**
 * Exception safe function to check if some object is not null.
 * If the receiver object it's Nullable and equals null, this function returns false.
 */
fun <T> T?.isNotNull(): Boolean {
    return (this != null)
}

/**
 * Exception safe function to check if some object is null.
 * If the receiver object it's Nullable and equals null, this function returns true.
 */
fun <T> T?.isNull(): Boolean {
    return (this == null)
}
