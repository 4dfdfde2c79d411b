/*
 * TikXml model of a channel element with five optional text properties and repeated item children
 * parsed as APIFaq. Missing elements arrive as null from the adapter, not as these defaults.
 */
package com.taltaro.data.api.model.faq

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "channel")
data class APIChannelFaq(
    @PropertyElement
    var title: String? = "",
    @PropertyElement
    var link: String? = "",
    @PropertyElement
    var description: String? = "",
    @PropertyElement
    var comments: String? = "",
    @PropertyElement
    var language: String? = "",
    @Element
    var itemList: List<APIFaq>? = null
)
