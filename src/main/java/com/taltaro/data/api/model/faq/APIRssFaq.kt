/*
 * Tikxml binds the FAQ feed's <rss> root: its version attribute and channel element.
 */
package com.taltaro.data.api.model.faq

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "rss")
data class APIRssFaq(
    @Attribute
    val version: String,
    @Element
    var channel: APIChannelFaq? = null
)
