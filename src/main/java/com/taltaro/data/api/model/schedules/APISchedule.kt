/*
 * Gson model for one "Horarios" entry: scalar text fields plus three nested lists of trip types,
 * stops and "Tipologias" time tables.
 */
package com.taltaro.data.api.model.schedules

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The lists default to empty, so a missing key yields an empty list rather than null.
 */
data class APISchedule (
    @SerializedName("Linea_ID")
    val lineaID: String ?= null,
    @SerializedName("Nodo")
    val nodo: String ?= null,
    @SerializedName("Aviso")
    val aviso: String ?= null,
    @SerializedName("Observaciones")
    val observaciones: String ?= null,
    @SerializedName("TiposTrayectos")
    val tiposTrayectos: ArrayList<APITripType> = arrayListOf(),
    @SerializedName("ListaParadas")
    val listaParadas: ArrayList<APIScheduleBusStop> = arrayListOf(),
    @SerializedName("Tipologias")
    val tipologias: ArrayList<APIWeekDaysSchedule> = arrayListOf()
)
