package com.taltaro.data.api.model.faq

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * One <item> of the FAQ feed: a question and its answer.
 */
@Xml(name = "item")
data class APIFaq(
    @PropertyElement var pregunta: String? = "",
    @PropertyElement var respuesta: String? = ""
)
