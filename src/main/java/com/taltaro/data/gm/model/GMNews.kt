/*
 * A news item with four nullable text fields; it implements Serializable.
 */
package com.taltaro.data.gm.model

import java.io.Serializable

data class GMNews(
    val title: String?,
    val pubDate: String?,
    val link: String?,
    val description: String?
) : Serializable
