/*
 * A notice whose fields are all nullable without defaults; only color, number and name are
 * mutable.
 */
package com.taltaro.data.gm.model

data class GMNotice(
    val title: String?,
    val pubDate: String?,
    val description: String?,
    val comments: String?,
    var color: String?,
    var number: String?,
    var name: String?
)
