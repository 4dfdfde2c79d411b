/*
 * Models one bus line as Gson reads it from JSON: its line code, name, color, node list, outbound
 * and return variants, stops and schedule.
 */
package com.taltaro.data.gm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object works only if every element type held in its lists is
 * Serializable as well.
 */
data class GMBusLineN(

    @SerializedName("line")
    val line: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("nodes")
    val nodes: ArrayList<String>,

    @SerializedName("variantsGo")
    val variantsGo: MutableList<GMVariant>?,

    @SerializedName("variantsBack")
    val variantsBack: MutableList<GMVariant>?,

    @SerializedName("stops")
    val stops: ArrayList<GMLineStop>?,

    @SerializedName("schedule")
    val schedule: ArrayList<GMSchedule>?

    ):Serializable
