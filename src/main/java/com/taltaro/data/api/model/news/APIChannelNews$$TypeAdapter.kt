/*
 * Maps an XML channel element to APIChannelNews and back with the TikXml streaming reader and
 * writer. Reading fills a private ValueHolder. fromXml skips the element's own attributes, sends
 * each child element by tag name to a binder in childElementBinders, and builds the data class
 * from the holder once no content is left. Item children go to the APINews adapter found in the
 * config, so both adapters must be registered together. Writing emits the non-null fields in a
 * fixed order.
 */
package com.taltaro.data.api.model.news

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Each fromXml call makes its own ValueHolder, so the only field shared between calls is the
 * binders map, which is only read after init.
 */
class `APIChannelNews$$TypeAdapter` : TypeAdapter<APIChannelNews> {
    
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): APIChannelNews {
        val valueHolder = ValueHolder()
        // No attribute of the channel element is mapped, so every attribute is consumed here
        // before any child is read. Namespace declarations (names starting with xmlns) pass
        // silently even when exceptionOnUnreadXml is on; any other name throws in that mode.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                        " at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Runs until the current element has neither a child element nor text left, then breaks.
        // Unknown children and stray text throw in strict mode and are skipped otherwise; for
        // example, an unmapped <image> child is dropped with its whole subtree.
        while (true) if (reader.hasElement()) {
            // beginElement and nextElementName run here so the binder starts on the child's
            // attributes. The matching endElement runs after the binder returns, so binders must
            // not close the element themselves.
            reader.beginElement()
            val elementName = reader.nextElementName()
            val childElementBinder = childElementBinders[elementName]
            if (childElementBinder != null) {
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
        // Fields with no matching child stay null from the holder rather than taking the
        // empty-string defaults of APIChannelNews. For example, a channel without <title> yields
        // title == null, and itemList stays null when there are no items.
        return APIChannelNews(
            valueHolder.title,
            valueHolder.link,
            valueHolder.description,
            valueHolder.comments,
            valueHolder.language,
            valueHolder.itemList
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: APIChannelNews?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            // The caller's name wins; null falls back to channel, matching the @Xml name.
            if (elementName == null) writer.beginElement("channel") else writer.beginElement(
                elementName
            )
            // Each item is written as an <item> child through the APINews adapter, before the
            // scalar fields. Children come out in this order, not in the order fromXml read them,
            // and null fields produce no element.
            if (value.itemList != null) for (aItem in value.itemList!!) {
                config.getTypeAdapter(APINews::class.java).toXml(
                    writer,
                    config,
                    aItem,
                    "item"
                )
            }
            if (value.comments != null) {
                writer.beginElement("comments")
                if (value.comments != null) writer.textContent(value.comments)
                writer.endElement()
            }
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
            if (value.language != null) {
                writer.beginElement("language")
                if (value.language != null) writer.textContent(value.language)
                writer.endElement()
            }
            if (value.title != null) {
                writer.beginElement("title")
                if (value.title != null) writer.textContent(value.title)
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for one fromXml call. Each scalar binder writes one field, so a
     * repeated tag overwrites the earlier value, while repeated items accumulate.
     */
    private class ValueHolder {
        var title: String? = null
        var link: String? = null
        var description: String? = null
        var comments: String? = null
        var language: String? = null
        var itemList: MutableList<APINews>? = null
    }

    /**
     * Keyed by exact, case-sensitive tag name; filled once in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()
        // Creates the list on the first <item>, then appends each parsed APINews in document
        // order, so three items give a list of size 3.
        childElementBinders["item"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                if (valueHolder.itemList == null) valueHolder.itemList = ArrayList()
                valueHolder.itemList!!.add(
                    config.getTypeAdapter(APINews::class.java).fromXml(reader, config)
                )
            }
        }
        // Each scalar binder follows the same pattern: skip the element's attributes under the
        // same xmlns rule as fromXml, then read its text with nextTextContent into one holder
        // field.
        childElementBinders["comments"] = object :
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
                valueHolder.comments = reader.nextTextContent()
            }
        }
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
        childElementBinders["language"] = object :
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
                valueHolder.language = reader.nextTextContent()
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
                // Like the other binders, it leaves the closing endElement to the loop in fromXml.
                valueHolder.title = reader.nextTextContent()
            }
        }
    }
}
