/*
 * Bundle argument keys that Navigator passes, each prefixed with the app package.
 */
package com.taltaro.milinea.navigation

object ParamKeys {
    const val FromRegister = "com.taltaro.milinea.keys.register_mode"
    const val OnBoarding = "com.taltaro.milinea.keys.on_boarding"
    const val NoTouristCard = "com.taltaro.milinea.keys.no_tourist_card"
}
