/*
 * Holds a card code, its balance and a date as mutable, non-null strings.
 */
package com.taltaro.data.gm.model

data class GMUserCardBalance(
    var code: String,
    var balance: String,
    var date: String,
)
