/*
 * Gson maps the JSON "Respuesta" key onto a nullable APIResponse field.
 */
package com.taltaro.data.api.model.linestraced

import com.taltaro.data.api.model.busvariants.APIResponse
import com.google.gson.annotations.SerializedName

data class APILinesTraced(
    @SerializedName("Respuesta")
    var response: APIResponse?
)
