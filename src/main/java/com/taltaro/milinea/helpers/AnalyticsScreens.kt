/*
 * Holds Analytics screen name constants in an annotation class companion.
 */
package com.taltaro.milinea.helpers

/** Pantallas para Analytics. */
annotation class AnalyticsScreens {

    companion object {

        const val ON_BOARDING_SCREEN = "OnBoarding"

    }

}
