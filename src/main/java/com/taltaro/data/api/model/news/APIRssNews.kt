/*
 * Tikxml binds the news feed's <rss> root: its version attribute and channel element.
 */
package com.taltaro.data.api.model.news

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "rss")
data class APIRssNews(
    @Attribute
    val version: String,
    @Element
    var channel: APIChannelNews? = null
)
