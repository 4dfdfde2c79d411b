/*
 * Holds the travel mode strings as compile-time constants on the companion of an annotation.
 */
package com.taltaro.milinea.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class DirectionsTravelModeEnum{
    companion object{
        const val Walking = "WALKING"
        const val Transit = "TRANSIT"
    }
}
