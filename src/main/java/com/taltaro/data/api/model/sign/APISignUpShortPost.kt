/*
 * Gson body with only the three required fields of APISignUpPost and none of its defaulted ones.
 */
package com.taltaro.data.api.model.sign

import com.google.gson.annotations.SerializedName

data class APISignUpShortPost(

    @SerializedName("email")
    var email: String,

    @SerializedName("clave")
    var clave: String,

    @SerializedName("telefono")
    var telefono: String,
)
