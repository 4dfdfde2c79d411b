/*
 * Runs a fresh clustering pass on the fragment view model's yellow cluster manager.
 */
package com.taltaro.milinea.views.map

suspend inline fun reclusterYellowManager(roadMapReference: MapParentFragment) {
    roadMapReference.mapsViewModel.clusterManagerYellow.cluster()
}
