/*
 * Reads and writes APINotice as an <item> element for TikXml. fromXml dispatches each child tag
 * through a name-keyed binder map, which is filled once in init. The binders collect child text
 * into a private ValueHolder, and fromXml builds the APINotice from it once no child element or
 * text remains. Attributes on the item or its children are never stored: each is skipped, or
 * raises an IOException when exceptionOnUnreadXml is on and its name does not start with xmlns.
 * toXml writes the fields back as child elements.
 */
package com.taltaro.data.api.model.notices

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `APINotice$$TypeAdapter` : TypeAdapter<APINotice> {
    /**
     * Keyed by the exact tag name returned by nextElementName; a tag not in this map takes the
     * unmapped-element branch in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // All four binders share one shape: drain the child's attributes, then store its text into
        // the matching holder field. A repeated tag overwrites the earlier value, so the last one
        // wins.
        childElementBinders["comments"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    // Namespace declarations, whose names start with xmlns, are skipped even in
                    // strict mode; any other attribute on a child is an error only when
                    // exceptionOnUnreadXml is set.
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                        throw IOException("Unread attribute '" + name + "'" + " at path " + reader.path)
                    reader.skipAttributeValue()
                }

                // Runs after the attribute loop has moved the reader past the attributes; the
                // caller closes the child with endElement.
                holder!!.comments = reader.nextTextContent()
            }
        }

        childElementBinders["description"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                        throw IOException("Unread attribute '" + name + "'" + " at path " + reader.path)
                    reader.skipAttributeValue()
                }

                holder!!.description = reader.nextTextContent()
            }
        }

        childElementBinders["title"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                        throw IOException("Unread attribute '" + name + "'" + " at path " + reader.path)
                    reader.skipAttributeValue()
                }

                holder!!.title = reader.nextTextContent()
            }
        }

        childElementBinders["pubDate"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                while (reader!!.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                        throw IOException("Unread attribute '" + name + "'" + " at path " + reader.path)
                    reader.skipAttributeValue()
                }

                holder!!.pubDate = reader.nextTextContent()
            }
        }
    }

    /**
     * The reader is expected just inside the item start tag with its attributes unread; the item
     * element itself is not ended here.
     */
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?): APINotice {
        val holder = ValueHolder()

        while (reader!!.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (config!!.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            reader.skipAttributeValue()
        }

        // Child elements and skipped text content may alternate until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                // A null binder means the tag is none of title, pubDate, description or comments.
                val childElementBinder = childElementBinders[name]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config!!.exceptionOnUnreadXml())
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "'" + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    // Unlike the mapped branch, no endElement follows, because the rest of the
                    // unmapped child is skipped in this one call.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text between children is rejected in strict mode and skipped otherwise.
                if (config!!.exceptionOnUnreadXml())
                    throw IOException("Could not map the xml element's text content" + " at path '" + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                reader.skipTextContent()
            } else {
                break
            }
        }

        // Only title may stay null. A missing pubDate, description or comments child leaves its
        // holder field null, and the !! then throws NullPointerException; for example, an item
        // holding only <title>A</title> fails here.
        return APINotice(holder.title, holder.pubDate!!, holder.description!!, holder.comments!!)
    }

    /**
     * A null object writes nothing. Otherwise the element is named elementName, or item when none
     * is given, and its children come out in the order comments, description, title, pubDate.
     */
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, `object`: APINotice?, elementName: String?) {
        if (`object` != null) {
            if (elementName == null)
                writer!!.beginElement("item")
            else
                writer!!.beginElement(elementName)
            if (`object`.comments != null) {
                writer.beginElement("comments")
                `object`.comments?.let { writer.textContent(it) }
                writer.endElement()
            }
            if (`object`.description != null) {
                writer.beginElement("description")
                `object`.description?.let { writer.textContent(it) }
                writer.endElement()
            }
            // title is the only nullable field, so it is the one child that can be left out of the
            // output.
            if (`object`.title != null) {
                writer.beginElement("title")
                `object`.title?.let { writer.textContent(it) }
                writer.endElement()
            }
            if (`object`.pubDate != null) {
                writer.beginElement("pubDate")
                `object`.pubDate?.let { writer.textContent(it) }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Scratch state for a single fromXml call; fields start null, so a child that never appeared
     * differs from an empty one.
     */
    private class ValueHolder {
        var title: String? = null
        var pubDate: String? = null
        var comments: String? = null
        var description: String? = null
    }
}
