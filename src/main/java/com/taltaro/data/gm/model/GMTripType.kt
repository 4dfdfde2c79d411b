package com.taltaro.data.gm.model

/**
 * Data model representing a type of trip.
 *
 * @param type The type of trip.
 * @param colour The colour indicator for the trip.
 * @param annotations Annotations related to the trip.
 * @param variantCode The variant code associated with the trip.
 */
data class GMTripType(
    var type: String? = null,
    var colour: String? = null,
    var annotations: String? = null,
    var variantCode: String? = null,
)
