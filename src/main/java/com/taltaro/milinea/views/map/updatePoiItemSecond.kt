/*
 * Passes the given POI item to the updateItem method of the yellow cluster manager held by the
 * fragment's view model.
 */
package com.taltaro.milinea.views.map

import com.taltaro.milinea.views.map.clustering.CustomClusterItem

suspend inline fun updatePoiItemSecond(
    roadMapFragmentReference: MapParentFragment,
    poiItem: CustomClusterItem
) {
    roadMapFragmentReference.mapsViewModel.clusterManagerYellow.updateItem(poiItem)
}
