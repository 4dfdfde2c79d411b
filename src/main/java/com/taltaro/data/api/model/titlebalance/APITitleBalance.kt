/*
 * Balance and travels reply from Gson, kept as strings; absent keys stay null.
 */
package com.taltaro.data.api.model.titlebalance

import com.google.gson.annotations.SerializedName

data class APITitleBalance(
    @SerializedName("saldo")
    var balance: String? = null,

    @SerializedName("viajes")
    var travels: String? =null
    )
