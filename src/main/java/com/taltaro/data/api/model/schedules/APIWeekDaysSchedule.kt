/*
 * Gson model for one "Tipologias" entry and its "Hora" strings.
 */
package com.taltaro.data.api.model.schedules

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Unlike the other models here it is not a data class, so equality is by identity.
 */
class APIWeekDaysSchedule (
    @SerializedName("Tipologia")
    var tipologia: String ?= null,
    @SerializedName("Hora")
    var hora: ArrayList<String> = ArrayList()
)
