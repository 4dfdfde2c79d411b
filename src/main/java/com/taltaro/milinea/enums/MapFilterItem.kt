/*
 * Entries of the map filter list, each with a position, a label string resource and an icon
 * drawable.
 */
package com.taltaro.milinea.enums

import com.taltaro.milinea.GuaGuasLPAApplication
import com.taltaro.milinea.R

/**
 * index matches declaration order; entry 0 is always visible, 1..4 toggle a map layer.
 */
enum class MapFilterItem(val index: Int, private val optionNameRes: Int, val icon: Int) {
    Bus(0, R.string.map_filter_item_bus, R.drawable.icon_guaguas_bus),
    Sitycleta(1, R.string.map_filter_item_sitycleta, R.drawable.icon_guaguas_sitycleta),
    Parkings(2, R.string.map_filter_item_parking, R.drawable.icon_guaguas_parking),
    SalePoints(3, R.string.map_filter_item_salepoints, R.drawable.iconguaguaspuntosdeventafilter),
    Poi(4, R.string.map_filter_item_poi, R.drawable.icon_guaguas_poi_small);

    /**
     * Resolved on every read through the application instance, so the label follows the current
     * configuration and needs the application to exist.
     */
    val optionName: String
        get() = GuaGuasLPAApplication.getInstance().getString(optionNameRes)
}
