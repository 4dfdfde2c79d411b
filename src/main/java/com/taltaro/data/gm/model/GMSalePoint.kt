/*
 * Sale point whose coordinates are fixed, while name, address, bNormal and btsc stay mutable and
 * nullable.
 */
package com.taltaro.data.gm.model

data class GMSalePoint(
    var name: String?,
    val coordinates: Coordinates,
    var bNormal: String?,
    var btsc: String?,
    var address: String?
)
