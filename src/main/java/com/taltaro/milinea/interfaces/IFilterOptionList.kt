/*
 * Callback that receives the MapFilterItem chosen among the map filter options.
 */
package com.taltaro.milinea.interfaces

import com.taltaro.milinea.enums.MapFilterItem

interface IFilterOptionList {
    fun onMapFilterOptionClick(mapOptionFilterItem: MapFilterItem)
}
