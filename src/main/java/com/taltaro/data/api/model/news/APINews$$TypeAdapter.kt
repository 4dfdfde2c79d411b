/*
 * Maps an XML item element to APINews and back, following the same pattern as the channel adapter.
 * fromXml skips the item's attributes, routes link, description, title and pubDate children to
 * binders that store their text in a ValueHolder, and constructs APINews once the element is
 * exhausted. toXml writes the non-null fields as child elements under item or a name supplied by
 * the caller. The channel adapter reaches this class through config.getTypeAdapter for every
 * <item> child.
 */
package com.taltaro.data.api.model.news

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `APINews$$TypeAdapter` : TypeAdapter<APINews> {
    
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): APINews {
        val valueHolder = ValueHolder()
        // Attributes on item are never mapped. Each is skipped, and in strict mode any name not
        // starting with xmlns throws.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                        " at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Loops until the item has no child element or text left. Unknown children such as <guid>
        // throw in strict mode and are otherwise skipped with their subtree.
        while (true) if (reader.hasElement()) {
            reader.beginElement()
            val elementName = reader.nextElementName()
            val childElementBinder = childElementBinders[elementName]
            if (childElementBinder != null) {
                // The binder reads the child's attributes and text; endElement closes the child
                // here before the next iteration.
                childElementBinder.fromXml(reader, config, valueHolder)
                reader.endElement()
            } else if (config.exceptionOnUnreadXml()) throw IOException(
                "Could not map the xml element with the tag name <" + elementName + ">" +
                        " at path '" + reader.getPath() + "' to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
            ) else reader.skipRemainingElement()
        } else if (reader.hasTextContent()) if (config.exceptionOnUnreadXml()) throw IOException(
            "Could not map the xml element's text content at path '" + reader.getPath() +
                    " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        ) else reader.skipTextContent() else break
        // pubDate and description are non-null in APINews, so an item lacking either child makes
        // the !! throw NullPointerException, while title and link may stay null. Arguments are
        // evaluated left to right, so an item with a title and a description but no pubDate fails
        // at pubDate.
        return APINews(
            valueHolder.title,
            valueHolder.pubDate!!,
            valueHolder.link,
            valueHolder.description!!
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: APINews?, elementName: String?) {
        if (value != null) {
            // A null value emits nothing. Otherwise the caller's name wins and null falls back to
            // item, so the channel adapter's explicit item name and a call without a name produce
            // the same tag.
            if (elementName == null) writer.beginElement("item") else writer.beginElement(
                elementName
            )
            // Children are written as link, description, title, pubDate, each only when non-null.
            // pubDate and description have non-null types, so those two are always written.
            if (value.link != null) {
                writer.beginElement("link")
                if (value.link != null) writer.textContent(value.link)
                writer.endElement()
            }
            if (value.description != null) {
                writer.beginElement("description")
                if (value.description != null) writer.textContent(value.description)
                writer.endElement()
            }
            if (value.title != null) {
                writer.beginElement("title")
                if (value.title != null) writer.textContent(value.title)
                writer.endElement()
            }
            if (value.pubDate != null) {
                writer.beginElement("pubDate")
                if (value.pubDate != null) writer.textContent(value.pubDate)
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Per-call scratch state. Every field starts null so fromXml can tell a missing child, and a
     * repeated tag keeps only its last text.
     */
    private class ValueHolder {
        var title: String? = null
        var pubDate: String? = null
        var link: String? = null
        var description: String? = null
    }

    /**
     * Maps an exact tag name to its binder; built once in init and only read during parsing.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()
        // All four binders follow one pattern: skip attributes under the xmlns rule, then store
        // nextTextContent in one holder field, leaving the element open for the caller.
        childElementBinders["link"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "'" +
                                " at path " + reader.getPath()
                    )
                    reader.skipAttributeValue()
                }
                valueHolder.link = reader.nextTextContent()
            }
        }
        childElementBinders["description"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "'" +
                                " at path " + reader.getPath()
                    )
                    reader.skipAttributeValue()
                }
                valueHolder.description = reader.nextTextContent()
            }
        }
        childElementBinders["title"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "'" +
                                " at path " + reader.getPath()
                    )
                    reader.skipAttributeValue()
                }
                valueHolder.title = reader.nextTextContent()
            }
        }
        // pubDate keeps the raw text of the element; no date parsing happens in this adapter.
        childElementBinders["pubDate"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "'" +
                                " at path " + reader.getPath()
                    )
                    reader.skipAttributeValue()
                }
                valueHolder.pubDate = reader.nextTextContent()
            }
        }
    }
}
