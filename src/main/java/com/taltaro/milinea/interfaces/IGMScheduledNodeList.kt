/*
 * Callbacks for a schedule list: one receives the clicked GMLineStop with its position and
 * GMBusLineN, and the other a GMBusLineSchedule with its GMVariant.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.data.gm.model.GMBusLineN
import com.taltaro.data.gm.model.GMBusLineSchedule
import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMVariant

interface IGMScheduledNodeList {
    fun onGMScheduledItemClick(scheduleBusStop: GMLineStop, position: Int, gmNode: GMBusLineN)
    fun onGMNodeItemClick(busLineSchedule: GMBusLineSchedule, gmVariant: GMVariant)
}
