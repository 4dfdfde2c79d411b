/*
 * One rate's details, with amounts, recharge limits, descriptions and links all kept as strings.
 */
package com.taltaro.data.gm.model

/**
 * Every property defaults to null, so a rate can be built with no arguments or any named subset.
 */
data class GMRates(
    val id: String? = null,
    val name: String? = null,
    val amount: String? = null,
    val amountInfoExtra: String? = null,
    val travels: String? = null,
    val minRecharge: String? = null,
    val maxRecharge: String? = null,
    val pvpCard: String? = null,
    val info: String? = null,
    val extendedInfo: String? = null,
    val url: String? = null,
    val imagePath: String? = null,
    val active: Int? = null,
)
