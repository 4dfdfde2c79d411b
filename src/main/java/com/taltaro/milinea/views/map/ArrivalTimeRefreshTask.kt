/*
 * Timer task that hands its bus stop line to the fragment's setArrivalTime on each run, and does
 * nothing when the line is null.
 */
package com.taltaro.milinea.views.map

import com.taltaro.data.gm.model.GMBusStopLines
import java.util.TimerTask

class ArrivalTimeRefreshTask(private val busStopLine: GMBusStopLines?, private val fragment: MapParentFragment) : TimerTask() {
    override fun run() {
        busStopLine?.let {
            fragment.setArrivalTime(it)
        }
    }
}
