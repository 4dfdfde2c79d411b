package com.taltaro.data.api.model.notices

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Maps the <channel> element; the adapter passes null for any absent child.
 */
@Xml(name = "channel")
data class APIChannel(
    @PropertyElement var title: String? = "",
    @PropertyElement var link: String? = "",
    @PropertyElement var description: String? = "",
    @PropertyElement var comments: String? = "",
    @PropertyElement var language: String? = "",
    @Element var itemList: List<APINotice>? = null
)
