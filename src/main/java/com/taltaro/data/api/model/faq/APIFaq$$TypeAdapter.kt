/*
 * Reads and writes one FAQ entry as XML with TikXml. fromXml first consumes the element's
 * attributes, then sends each child tag through a lookup table of binders that fill a mutable
 * ValueHolder. It builds the APIFaq only once no child or text is left. The reader must already
 * stand inside the element, and the caller opens and closes it. toXml writes the reverse shape,
 * one text child per non-null field, and exceptionOnUnreadXml decides everywhere whether unmapped
 * input throws an IOException or is skipped.
 */
package com.taltaro.data.api.model.faq

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `APIFaq$$TypeAdapter`: TypeAdapter<APIFaq> {
    /**
     * Only pregunta and respuesta are keys, so any other child tag falls into the unknown-element
     * branch of fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Attributes on <pregunta> map to no field, so they are rejected in strict mode or
        // skipped. The element's text then becomes the question, and a repeated <pregunta>
        // overwrites the earlier value.
        childElementBinders["pregunta"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder!!.pregunta = reader.nextTextContent()
            }
        }

        childElementBinders["respuesta"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder!!.respuesta = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): APIFaq {
        // A fresh holder per call keeps parses apart. A child missing from the XML leaves its
        // field null, and that null reaches APIFaq instead of the constructor's empty-string
        // default.
        val holder = ValueHolder()

        while (reader!!.hasAttribute()) {
            val name = reader.nextAttributeName()

            // Names starting with xmlns are namespace declarations and never throw, even in strict
            // mode.
            if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            // For example, <item><pregunta>A</pregunta><respuesta>B</respuesta></item> runs two
            // binder passes, then finds neither element nor text, breaks, and returns APIFaq("A",
            // "B").
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // endElement comes after the binder because the binder reads only attributes
                    // and text and leaves the closing tag to this loop.
                    reader.endElement()
                } else {
                    if (config!!.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "'" + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content" + " at path '" + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        return APIFaq(holder.pregunta, holder.respuesta)
    }

    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, `object`: APIFaq?, elementName: String?) {
        if (`object` != null) {
            // A null object writes nothing, and a null elementName falls back to "item". Null
            // fields are left out, so writing APIFaq(null, "B") and reading it back gives the same
            // values.
            writer!!.beginElement(elementName ?: "item")
            if (`object`.pregunta != null) {
                writer.beginElement("pregunta")
                writer.textContent(`object`.pregunta)
                writer.endElement()
            }
            if (`object`.respuesta != null) {
                writer.beginElement("respuesta")
                writer.textContent(`object`.respuesta)
                writer.endElement()
            }
            writer.endElement()
        }
    }

    private class ValueHolder {
        var pregunta: String? = null
        var respuesta: String? = null
    }
}
