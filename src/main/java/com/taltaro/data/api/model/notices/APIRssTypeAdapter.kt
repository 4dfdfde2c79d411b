/*
 * Reads and writes APIRss for TikXml. fromXml routes attributes through one name-keyed map, where
 * only version is known. It routes child elements through a second map, where only channel is
 * known; that child is parsed by the APIChannel adapter taken from the config. Values gather in a
 * private ValueHolder until the element is exhausted and then become an APIRss. toXml mirrors
 * this: it writes version as an attribute and hands channel to the same APIChannel adapter.
 */
package com.taltaro.data.api.model.notices

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `APIRss$$TypeAdapter`: TypeAdapter<APIRss> {
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Called after fromXml has read the attribute name, so the reader sits at its value.
        attributeBinders["version"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                holder!!.version = reader!!.nextAttributeValue()
            }
        }

        childElementBinders["channel"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                // The nested adapter reads the channel's own attributes and children; fromXml then
                // closes the channel element with endElement.
                val value = config!!.getTypeAdapter(APIChannel::class.java).fromXml(reader, config)
                holder!!.channel = value
            }
        }
    }

    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): APIRss {
        val holder = ValueHolder()

        while (reader!!.hasAttribute()) {
            val name = reader.nextAttributeName()

            val binder = attributeBinders[name]

            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else {
                // An unknown attribute throws only in strict mode and only when its name does not
                // start with xmlns; otherwise it is skipped.
                if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                reader.skipAttributeValue()
            }
        }

        // Child elements and skipped text content may alternate until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                val name = reader.nextElementName();

                val childElementBinder = childElementBinders[name]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement();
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

        // version must have been present, or the !! throws NullPointerException; channel stays
        // null when no <channel> child appeared.
        return APIRss(holder.version!!, holder.channel)
    }

    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, `object`: APIRss?, elementName: String?) {
        if (`object` != null) {
            if (elementName == null) {
                // Without an explicit name, the element is written as aPIRss.
                writer!!.beginElement("aPIRss");
            } else {
                writer!!.beginElement(elementName)
            }

            // version is non-null by type, so it is always written.
            writer.attribute("version", `object`.version)

            if (`object`.channel != null) {
                // The channel is written as a child named channel. A null channel is left out,
                // which matches fromXml leaving it null when absent.
                config!!.getTypeAdapter(APIChannel::class.java).toXml(writer, config, `object`.channel, "channel")
            }

            writer.endElement()
        }
    }

    private class ValueHolder {
        var version: String? = null
        var channel: APIChannel? = null
    }
}
