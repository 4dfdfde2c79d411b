/*
 * Callbacks for a clicked line item and for its delete action, each given the GMBusLine.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMBusLine

interface IFavLineMenuListener {
    fun onFavLineItemClick(gmBusLine: GMBusLine)
    fun onDeleteFavLineItemClick(gmBusLine: GMBusLine)
}
