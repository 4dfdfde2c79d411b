/*
 * Holds the text of one <item> element's title, pubDate, description and comments children; only
 * title may hold null.
 */
package com.taltaro.data.api.model.notices

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "item")
data class APINotice(
    @PropertyElement
    var title: String? = "",
    @PropertyElement
    var pubDate: String = "",
    @PropertyElement
    var description: String = "",
    @PropertyElement
    var comments: String = ""
)
