/*
 * Holds one item element's text fields; pubDate and description are non-nullable, unlike title and
 * link.
 */
package com.taltaro.data.api.model.news

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "item")
data class APINews(
    @PropertyElement var title: String? = "",
    @PropertyElement var pubDate: String = "",
    @PropertyElement var link: String? = "",
    @PropertyElement var description: String = ""
)
