/*
 * Top-level Gson wrapper whose "Puntos" array becomes the list of sale points.
 */
package com.taltaro.data.api.model.salepoints

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class APISalePoints (
    @SerializedName("Puntos")
    var salePoints: ArrayList<APISalePoint>
)
