package com.taltaro.data.gm.model

import java.io.Serializable

/**
 * Every field has a default, so absent JSON keys stay null; only credit and travels can change
 * later.
 */
data class GMAcquiredTitle(
    val acquiredTitleID: Int? = null,
    val titleTypeID: Int? = null,
    val name: String? = null,
    val topUpPrices: List<String>? = null,
    val ticketPrice: String? = null,
    val cardType: String? = null,
    //represents the value of remaining money
    var credit: String? = null,
    //represents the value of remaining travel's amount
    var travels: String? = null
) : Serializable
