/*
 * Pairs a node string with its colour string; neither may be null.
 */
package com.taltaro.data.gm.model

data class GMTypologyLegend (
    val node: String,
    val color: String,
)
