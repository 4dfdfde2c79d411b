/*
 * Holds one shared marker size, 47, as a compile-time constant.
 */
package com.taltaro.milinea.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class MarkerSize {
    companion object {
        const val GeneralMarkerSize = 47
    }
}
