/*
 * Callbacks for toggling a stop's isFav state, with position defaulting to -1, and for nearby
 * GMPOI lists.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMBusStopLines
import com.taltaro.data.gm.model.GMPOI

interface IStopViewPager {
    fun onFavStopClick(isFav: Boolean, gmBusStop: GMBusStopLines, position: Int? = -1)

    fun onNearbyPoiClick(filteredList: List<GMPOI>)
}
