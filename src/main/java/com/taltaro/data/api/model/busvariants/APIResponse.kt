/*
 * Body of the variants reply. Gson reads "Nombre" as an Int, so the JSON must carry a number
 * there.
 */
package com.taltaro.data.api.model.busvariants

import com.google.gson.annotations.SerializedName

data class APIResponse(
    @SerializedName("Variantes")
    val variantes: APIVariants,
    @SerializedName("Nombre")
    val nombre: Int,
    @SerializedName("Comercial")
    val comercial: String,
    @SerializedName("NomCon")
    val nomCon: String
)
