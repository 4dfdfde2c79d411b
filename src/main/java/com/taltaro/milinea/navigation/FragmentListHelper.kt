/*
 * Holds a fixed list of one MapsFragment, created on first access.
 */
package com.taltaro.milinea.navigation

import com.taltaro.milinea.views.map.MapsFragment

object FragmentListHelper {
    val fragmentList = listOf<MapsFragment>(
        MapsFragment()
    )
}
