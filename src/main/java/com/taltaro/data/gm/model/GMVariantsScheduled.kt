package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

/**
 * Data model representing the scheduling information provided by a variant.
 *
 * @param variantCode The code identification for the variant.
 * @param scheduleType The list of schedule types for the variant.
 * @param name The name of variant.
 * @param color The colour indicator for the variant.
 */
data class GMVariantsScheduled(
    @SerializedName("variantCode")
    var variantCode: Int? = null,
    @SerializedName("scheduleType")
    var scheduleType: ArrayList<String> = arrayListOf(),
    @SerializedName("name") var name: String? = null,
    var color: String? = null,
)
