/*
 * Orders bus stops by ascending distance, so a sort with this comparator puts the nearest first.
 */
package com.taltaro.milinea.views.map

import com.taltaro.data.gm.model.GMBusStopLines

class CarouselBusStopComparator : Comparator<GMBusStopLines> {
	override fun compare(o: GMBusStopLines, o1: GMBusStopLines): Int {
		return compareValues(o.distance, o1.distance)
	}
}
