/*
 * Same shape as the acquired-title response: a nullable title list and code 200 by default.
 */
package com.taltaro.data.gm.model

import java.io.Serializable

data class GMResponseTitleBalance(
    var listAcquiredTitles: List<GMAcquiredTitle>? = null,
    var code: Int = 200
) : Serializable
