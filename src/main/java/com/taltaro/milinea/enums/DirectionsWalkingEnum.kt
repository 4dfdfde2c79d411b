/*
 * Int constants First, Center and Last, numbered 0 to 2, grouped under an annotation that is kept
 * at runtime.
 */
package com.taltaro.milinea.enums

@Retention(AnnotationRetention.RUNTIME)
annotation class DirectionsWalkingEnum {
    companion object {
        const val First = 0
        const val Center = 1
        const val Last = 2
    }
}
