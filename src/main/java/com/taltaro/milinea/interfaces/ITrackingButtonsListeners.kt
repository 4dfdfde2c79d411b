/*
 * Two no-argument callbacks that the host of the tracking buttons must implement.
 */
package com.taltaro.milinea.interfaces

interface ITrackingButtonsListeners {

    fun examinePermisionAndInitializeGeofences()

    fun isLoadingFalse()
}
