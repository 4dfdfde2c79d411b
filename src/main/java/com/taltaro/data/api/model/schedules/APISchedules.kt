/*
 * Top-level Gson wrapper for the "Horarios" array, which stays empty when the key is missing.
 */
package com.taltaro.data.api.model.schedules

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class APISchedules (
    @SerializedName("Horarios")
    var horarios: ArrayList<APISchedule> = arrayListOf()
)
