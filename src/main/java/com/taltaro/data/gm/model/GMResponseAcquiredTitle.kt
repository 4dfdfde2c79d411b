/*
 * Serializable list of acquired titles, with a status code that defaults to 200.
 */
package com.taltaro.data.gm.model

import java.io.Serializable

data class GMResponseAcquiredTitle(
    var listAcquiredTitles: List<GMAcquiredTitle>? = null,
    var code: Int = 200
) : Serializable
