/*
 * Gson model for one "ListaParadas" entry: a stop name plus its "Tipo" strings.
 */
package com.taltaro.data.api.model.schedules

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A missing "Tipo" key leaves an empty list.
 */
data class APIScheduleBusStop (
    @SerializedName("NombreParada")
    var nombreParada: String ?= null,
    @SerializedName("Tipo")
    var tipo: ArrayList<String> = ArrayList()
)
