/*
 * Tourist card details, all nullable; Serializable so the whole object can be serialized.
 */
package com.taltaro.data.gm.model

import java.io.Serializable

data class GMTouristCard (
    val name: String?,
    val cardId: String?,
    val buyDate: String?,
    val activationDate: String?,
    val expirationDate: String?,
    val qrCode: String?,
): Serializable
