/*
 * Orders Legs by arrivalTime value, earliest first.
 */
package com.taltaro.milinea.views.home

import com.taltaro.data.directions.model.Legs
import java.util.Comparator
import kotlin.comparisons.compareValues

class HomeActivitySetRecyclerViewDirectionsSortBy1 : Comparator<Legs> {
    /**
     * A leg with no arrivalTime or value counts as smaller, so it sorts first.
     */
    override fun compare(a: Legs, b: Legs): Int = compareValues(a.arrivalTime?.value, b.arrivalTime?.value)
}
