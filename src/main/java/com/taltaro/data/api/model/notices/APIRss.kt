/*
 * Models a root element with a required version attribute and an optional channel child.
 */
package com.taltaro.data.api.model.notices

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class APIRss(
    @Attribute
    val version: String,
    @Element
    var channel: APIChannel? = null
)
