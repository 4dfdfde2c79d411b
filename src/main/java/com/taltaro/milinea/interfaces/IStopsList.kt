/*
 * Callbacks for a clicked GMBusStop and for toggling its isFav state.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMBusStop

interface IStopsList {
    fun onStopItemClick(gmBusStop: GMBusStop)
    fun onFavStopClick(isFav: Boolean, gmBusStop: GMBusStop)
}
