/*
 * Root of the parsed response; its APICountries entries come from the "countries" array.
 */
package com.taltaro.data.api.model.sitycleta

import com.google.gson.annotations.SerializedName

data class APISitycletaBase (
     @SerializedName("countries")
     val countries: List<APICountries>
)
