/*
 * Compares bus stops by their distance field, so an ascending sort lists the closest stop first.
 */
package com.taltaro.milinea.views.map

import com.taltaro.data.gm.model.GMBusStopLines

class NearestBusStopComparator : Comparator<GMBusStopLines> {
	override fun compare(o: GMBusStopLines, o1: GMBusStopLines): Int {
		return compareValues(o.distance, o1.distance)
	}
}
