/*
 * Callbacks for a clicked line item and for toggling its isFav state, each given the GMBusLine.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMBusLine

interface ILinesList {
    fun onLineItemClick(gmBusLine: GMBusLine)
    fun onFavLineClick(isFav: Boolean, gmBusLine: GMBusLine)
}
