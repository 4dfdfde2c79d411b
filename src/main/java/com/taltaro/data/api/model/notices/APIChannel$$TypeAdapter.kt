/*
 * Reads and writes the <channel> element of the notices feed with TikXml. fromXml rejects or skips
 * the channel's own attributes, then sends each child tag through a binder table. Five tags fill
 * text fields of a ValueHolder, and every <item> is parsed by the APINotice adapter from the
 * config and appended to a list. The finished holder becomes an APIChannel in one constructor
 * call. toXml writes the children back in a fixed order, title, link, description, comments,
 * language, then the items, and exceptionOnUnreadXml governs whether anything unmapped throws an
 * IOException or is skipped.
 */
package com.taltaro.data.api.model.notices

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `APIChannel$$TypeAdapter`: TypeAdapter<APIChannel> {
    /**
     * Keys are exact tag names and lookup is case-sensitive, so <Title> counts as an unknown
     * element.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each text binder first drains the child's attributes, since no field takes them: strict
        // mode throws on any that is not an xmlns declaration, lenient mode skips it.
        // nextTextContent then fills the field, and a repeated tag keeps the last value.
        childElementBinders["title"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder!!.title = reader.nextTextContent()
            }
        }

        childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder!!.link = reader.nextTextContent()
            }
        }

        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder!!.description = reader.nextTextContent()
            }
        }

        childElementBinders["comments"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder!!.comments = reader.nextTextContent()
            }
        }

        childElementBinders["language"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder!!.language = reader.nextTextContent()
            }
        }

        childElementBinders["item"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                // The list is created on the first <item> only, so a channel without items yields
                // a null itemList, not an empty one. Later items are appended in document order,
                // so three <item> tags give a list of three in that order.
                if (holder!!.itemList == null) holder.itemList = ArrayList()
                holder.itemList!!.add(config!!.getTypeAdapter(APINotice::class.java).fromXml(reader, config))
            }
        }
    }

    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): APIChannel {
        val holder = ValueHolder()

        // No attribute of <channel> maps to a field: strict mode throws on the first one that is
        // not an xmlns declaration, lenient mode skips them all.
        while (reader!!.hasAttribute()) {
            val name = reader.nextAttributeName()

            if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                // The outer loop has already opened the child and read its name. Each binder reads
                // only the child's inside, and endElement below closes it.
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

        // Absent tags pass null, overriding the empty-string defaults of APIChannel. For example,
        // a channel holding only <title>T</title> gives APIChannel("T", null, null, null, null,
        // null).
        return APIChannel(holder.title, holder.link, holder.description, holder.comments, holder.language, holder.itemList)
    }

    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, `object`: APIChannel?, elementName: String?) {
        if (`object` != null) {
            // A null object writes nothing. Without an element name the tag is "channel", and each
            // null text field is left out.
            writer!!.beginElement(elementName ?: "channel")
            if (`object`.title != null) {
                writer.beginElement("title")
                writer.textContent(`object`.title)
                writer.endElement()
            }
            if (`object`.link != null) {
                writer.beginElement("link")
                writer.textContent(`object`.link)
                writer.endElement()
            }
            if (`object`.description != null) {
                writer.beginElement("description")
                writer.textContent(`object`.description)
                writer.endElement()
            }
            if (`object`.comments != null) {
                writer.beginElement("comments")
                writer.textContent(`object`.comments)
                writer.endElement()
            }
            if (`object`.language != null) {
                writer.beginElement("language")
                writer.textContent(`object`.language)
                writer.endElement()
            }
            // Items follow the text fields, each written as an <item> element by the APINotice
            // adapter. A null or empty list writes no items.
            `object`.itemList?.forEach {
                config!!.getTypeAdapter(APINotice::class.java).toXml(writer, config, it, "item")
            }
            writer.endElement()
        }
    }

    /**
     * Scratch state for a single fromXml call; a new one is made per call, so nothing carries over
     * between parses.
     */
    private class ValueHolder {
        var title: String? = null
        var link: String? = null
        var description: String? = null
        var comments: String? = null
        var language: String? = null
        var itemList: MutableList<APINotice>? = null
    }
}
