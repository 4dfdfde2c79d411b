/*
 * Darkens a color by subtracting 10 from each RGB channel, clamped to 0..255, and repacks the
 * result as fully opaque.
 */
package com.taltaro.milinea.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.math.MathUtils

/**
 * Alpha is dropped, so 0x80FF0505 becomes 0xFFF50000.
 */
@ColorInt
fun Int.darkerShade(): Int =
    rgb(
        MathUtils.clamp(Color.red(this) - 10, 0, 255),
        MathUtils.clamp(Color.green(this) - 10, 0, 255),
        MathUtils.clamp(Color.blue(this) - 10, 0, 255)
    )

// Packs the channels into an opaque ARGB color
private fun rgb(red: Int, green: Int, blue: Int): Int =
    (red shl 16) or 0xff000000.toInt() or (green shl 8) or blue
