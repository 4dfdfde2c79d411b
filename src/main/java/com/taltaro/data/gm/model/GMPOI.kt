/*
 * Describes a point of interest; it is Java-serializable, and so are its nested contact and
 * coordinates types.
 */
package com.taltaro.data.gm.model

data class GMPOI(
    val name: String,
    val description: String,
    val web: String?,
    val address: String,
    val coordinates: GMPOICoordinates?,
    val contact: GMPOIContact?,
    val price: String?,
    var imageUrl: String?,
    val schedule: String?,
    val lines: List<String>?
): java.io.Serializable
