/*
 * Gson request body pairing a user ID with a title ID, sent as "tituloID".
 */
package com.taltaro.data.api.model.gettitle

import com.google.gson.annotations.SerializedName

data class APIGetTitlePost(
    @SerializedName("userID")
    var userID: Int,
    @SerializedName("tituloID")
    var titleID: Int,
)
