/*
 * Gson maps a page of top-up movements plus the total page count.
 */
package com.taltaro.data.api.model.movementHistory

import com.google.gson.annotations.SerializedName

data class APITopUps(
    @SerializedName("Movimientos") var topUps: ArrayList<APITopUp>,
    @SerializedName("numero_paginas") val pages: Int,
)
