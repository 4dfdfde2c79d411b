/*
 * Wraps the list of acquired titles that Gson reads from the "Titulos" key.
 */
package com.taltaro.data.api.model.acquiredTitles

import com.google.gson.annotations.SerializedName

data class APIAcquiredTitles(

    @SerializedName("Titulos")
    var acquiredTitles: ArrayList<APIAcquiredTitle>

)
