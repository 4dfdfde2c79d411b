/*
 * Gson-mapped line with its nodes; every field has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

data class GMLPVariantsMap(
    @SerializedName("lineId")
    var lineId: Int? = null,

    @SerializedName("lineName")
    var lineName: String? = null,

    @SerializedName("nodes")
    var nodes: ArrayList<GMNodes> = arrayListOf()
)
