/*
 * Reads and writes the root <rss> element of the news feed through TikXml: a version attribute
 * plus one <channel> child, handled by the APIChannelNews adapter looked up from the config.
 * fromXml makes two passes over the element, attributes first and children second. Each pass uses
 * a name-keyed binder table that fills a ValueHolder, and APIRssNews is built from the holder at
 * the end. exceptionOnUnreadXml decides whether any unmapped attribute, tag or text raises an
 * IOException or is skipped.
 */
package com.taltaro.data.api.model.news

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `APIRssNews$$TypeAdapter`: TypeAdapter<APIRssNews> {
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders["version"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                // Reading the value also advances past the attribute, which is why only unknown
                // names need skipAttributeValue.
                holder!!.version = reader!!.nextAttributeValue()
            }
        }

        childElementBinders["channel"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                // The channel adapter runs between the outer loop's nextElementName and
                // endElement, so it reads only the inside of <channel>. With two <channel>
                // children the later one wins.
                holder!!.channel = config!!.getTypeAdapter(APIChannelNews::class.java).fromXml(reader, config)
            }
        }
    }

    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): APIRssNews {
        val holder = ValueHolder()

        while (reader!!.hasAttribute()) {
            val name = reader.nextAttributeName()

            val binder = attributeBinders[name]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else {
                // Attributes whose names start with xmlns are tolerated even when
                // exceptionOnUnreadXml is on.
                if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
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

        // A missing version attribute makes the !! throw a NullPointerException once the element
        // is fully read. A missing channel passes null.
        return APIRssNews(holder.version!!, holder.channel)
    }

    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, `object`: APIRssNews?, elementName: String?) {
        if (`object` != null) {
            // A null object writes nothing. The tag defaults to "rss", version becomes an
            // attribute, and channel becomes a nested <channel> element.
            writer!!.beginElement(elementName ?: "rss")
            if (`object`.version != null) writer.attribute("version", `object`.version)
            if (`object`.channel != null) {
                config!!.getTypeAdapter(APIChannelNews::class.java).toXml(writer, config, `object`.channel, "channel")
            }
            writer.endElement()
        }
    }

    private class ValueHolder {
        var version: String? = null
        var channel: APIChannelNews? = null
    }
}
