package com.taltaro.milinea.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Extension function for converting an integer color resource ID to its corresponding color integer.
 *
 * @param context The context used to access the resources.
 * @return The color as an integer.
 */
@ColorInt
fun Int.toColorInt(context: Context): Int {
    // The receiver must be a color resource ID. An unknown ID throws Resources.NotFoundException.
    return ContextCompat.getColor(context, this)
}

/**
 * The dimension comes back already scaled to pixels and is not rounded.
 */
fun Int.resToPx(context: Context): Float {
    return context.resources.getDimension(this)
}
