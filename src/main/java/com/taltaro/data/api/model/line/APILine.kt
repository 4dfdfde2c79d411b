/*
 * Gson model for one transit line, carrying its identifier, display name, colour, node list,
 * outbound and return variants, stops and schedule.
 */
package com.taltaro.data.api.model.line

import com.taltaro.data.gm.model.GMLineStop
import com.taltaro.data.gm.model.GMSchedule
import com.google.gson.annotations.SerializedName

/**
 * Line, name, color and nodes have no defaults, while the four collections default to null; stops
 * and schedule deserialize straight into GM model types.
 */
data class APILine(
    @SerializedName("line")
    val line: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("nodes")
    val nodes: ArrayList<String>,
    @SerializedName("variantsGo")
    val variantsGo: ArrayList<APIVariants>? = null,
    @SerializedName("variantsBack")
    val variantsBack: ArrayList<APIVariants>? = null,
    @SerializedName("stops")
    val stops: ArrayList<GMLineStop>? = null,
    @SerializedName("schedule")
    val schedule: ArrayList<GMSchedule>? = null,
)
