/*
 * Hands a changed POI cluster item to the updateItem method of the fragment's yellow cluster
 * manager.
 */
package com.taltaro.milinea.views.map

import com.taltaro.milinea.views.map.clustering.CustomClusterItem

suspend inline fun updatePoiItemFirst(
    roadMapFragmentReference: MapParentFragment,
    poiItem: CustomClusterItem
) {
    roadMapFragmentReference.mapsViewModel.clusterManagerYellow.updateItem(poiItem)
}
