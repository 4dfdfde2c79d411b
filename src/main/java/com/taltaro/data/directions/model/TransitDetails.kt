/*
 * Gson holder for transit step details; line stays null when absent.
 */
package com.taltaro.data.directions.model

import com.google.gson.annotations.SerializedName

data class TransitDetails(
    @SerializedName("line") val line: Line?
)
