package com.taltaro.milinea.extensions

import android.content.res.Resources

/**
 * Converts an integer value representing dp (density-independent pixels) to the equivalent pixel value.
 *
 * @param this The integer value representing dp.
 * @return The equivalent value in pixels.
 */
val Int.dp: Int
    get() = this.toFloat().dp

/**
 * Converts an integer value representing sp (scale-independent pixels) to the equivalent pixel value.
 *
 * @param this The integer value representing sp.
 * @return The equivalent value in pixels.
 */
val Int.sp: Int
    get() = this.toFloat().sp

/**
 * Converts a floating-point value representing dp (density-independent pixels) to the equivalent pixel value.
 *
 * @param this The floating-point value representing dp.
 * @return The equivalent value in pixels.
 */
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts a floating-point value representing sp (scale-independent pixels) to the equivalent pixel value.
 *
 * @param this The floating-point value representing sp.
 * @return The equivalent value in pixels.
 */
val Float.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/**
 * Converts an integer value representing dp (density-independent pixels) to the equivalent pixel value.
 *
 * @param this The integer value representing dp.
 * @return The equivalent value in pixels.
 */
val Int.px: Int get() =
    (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Uses system display metrics rather than a Context's. Unlike the Int converters it keeps the
 * fraction: 1.5 at density 2.75 gives 4.125 here, while 1.5f.dp gives 4.
 */
val Double.pxDouble: Double get() =
    (this * Resources.getSystem().displayMetrics.density)

// The JVM names differ from the getters of Int.px and Int.dp, which have the same signature.
@JvmName("pxOf")
fun getPx(v: Int): Int = v.px

@JvmName("dpOf")
fun getDp(v: Int): Int = v.dp
