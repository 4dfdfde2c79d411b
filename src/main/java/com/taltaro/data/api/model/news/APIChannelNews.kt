/*
 * Holds a channel element's text fields and its list of APINews items; the annotations tell TikXml
 * which child elements fill each property.
 */
package com.taltaro.data.api.model.news

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "channel")
data class APIChannelNews(
    @PropertyElement var title: String? = "",
    @PropertyElement var link: String? = "",
    @PropertyElement var description: String? = "",
    @PropertyElement var comments: String? = "",
    @PropertyElement var language: String? = "",
    @Element var itemList: List<APINews>? = null
)
