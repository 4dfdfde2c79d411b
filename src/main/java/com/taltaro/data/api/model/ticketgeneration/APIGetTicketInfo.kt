/*
 * Ticket data from the server that Gson fills through @SerializedName, so the Kotlin property
 * names can differ from the JSON keys. Every field is nullable and defaults to null, so a missing
 * key leaves that field null.
 */
package com.taltaro.data.api.model.ticketgeneration

import com.google.gson.annotations.SerializedName

/**
 * activation_date is the only var, so only it can be reassigned after parsing. The time limit,
 * status, version, ID, transfer and operation type parse as Int, while the price and all dates
 * stay strings.
 */
data class APIGetTicketInfo(
    @SerializedName("qr") val qr: String? = null,
    @SerializedName("comercialConcesion") val comercialConcession: String? = null,
    @SerializedName("colorConcesion") val color_concession: String? = null,
    @SerializedName("fecha_anulacion") val cancellation_date: String? = null,
    @SerializedName("tipoTitulo") val title_type: String? = null,
    @SerializedName("tiempo_limite") val time_limit: Int? = null,
    @SerializedName("vehiculo") val vehicle: String? = null,
    @SerializedName("estado_ticket") val ticket_status: Int? = null,
    @SerializedName("conductor") val driver: String? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("fecha_servidor") val server_date: String? = null,
    @SerializedName("textoColorConcesion") val concessionTextColor: String? = null,
    @SerializedName("fecha_uso") val use_date: String? = null,
    @SerializedName("precio") val price: String? = null,
    @SerializedName("codigoTitulo") val TitleCode: String? = null,
    @SerializedName("fecha_activacion") var activation_date: String? = null,
    @SerializedName("fecha_compra") val purchase_date: String? = null,
    @SerializedName("ticketID") val ticketID: Int? = null,
    @SerializedName("transbordo") val transfer: Int? = null,
    @SerializedName("tipo_operacion") val opType: Int? = null
)
