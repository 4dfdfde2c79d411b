/*
 * Converts a channel XML element to APIChannelFaq and back with TikXml. On reading, fromXml
 * handles the element's attributes, then walks its child elements in any order. Each child is sent
 * by tag name to a binder from childElementBinders, which writes into a ValueHolder created for
 * that call. When no content remains, the holder's fields become the constructor arguments. On
 * writing, toXml emits every list entry through the APIFaq adapter as an item element, then each
 * non-null text field as its own element.
 */
package com.taltaro.data.api.model.faq

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

// TikXml finds this adapter by its class name
class `APIChannelFaq$$TypeAdapter` : TypeAdapter<APIChannelFaq> {

    /**
     * Scratch state for a single fromXml call. Every field starts null and is set only by the
     * binder whose tag matches, so an absent element stays null.
     */
    class ValueHolder {
        /**
         * Created on the first item element and appended to on each later one, so zero items leave
         * it null rather than empty.
         */
        var itemList: MutableList<APIFaq>? = null
        var comments: String? = null
        var link: String? = null
        var description: String? = null
        var language: String? = null
        var title: String? = null
    }

    /**
     * Child tag names mapped to binders. It is filled once in init and only looked up afterwards,
     * so a new mapped element needs an entry here and a matching write in toXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders["item"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                if (holder.itemList == null) holder.itemList = ArrayList()
                // The item's format is set by whatever adapter the config returns for APIFaq, not
                // by this class.
                holder.itemList!!.add(config.getTypeAdapter<APIFaq>(APIFaq::class.java).fromXml(reader, config))
            }
        }
        childElementBinders["comments"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // unread attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // In strict mode, any attribute whose name does not start with xmlns aborts
                    // the parse. Otherwise, and always for namespace declarations, the value is
                    // skipped. The same rule is repeated in each text binder below.
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The attributes must be consumed before the text can be read. A repeated comments
                // element overwrites the earlier value, so the last one wins.
                holder.comments = reader.nextTextContent()
            }
        }
        childElementBinders["link"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // unread attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.link = reader.nextTextContent()
            }
        }
        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // unread attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.description = reader.nextTextContent()
            }
        }
        childElementBinders["language"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // unread attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.language = reader.nextTextContent()
            }
        }
        childElementBinders["title"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // unread attributes
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.title = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be just inside the channel element. It reads the attributes, then the
     * children, and builds the result from the holder; it never ends the channel element itself.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): APIChannelFaq {
        val holder: ValueHolder = ValueHolder()

        // unread attributes
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // With exceptionOnUnreadXml on, a root attribute such as version="2" fails the whole
            // parse.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Read nested xml elements
        while (true) {
            // The loop stops only when the reader reports neither a child element nor text,
            // meaning the channel's content is used up.
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName: String = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // The binder reads only the element's content, so the matched element is
                    // closed here.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // An unknown tag is skipped whole, nested children included, which is why this
                    // branch has no endElement call.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Bare text directly inside channel maps to no field. Strict mode rejects it;
                // otherwise it is discarded.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Arguments follow the constructor's order: title, link, description, comments, language,
        // items. Fields never seen are passed as null, which overrides the data class's
        // empty-string defaults.
        return APIChannelFaq(holder.title, holder.link, holder.description, holder.comments, holder.language, holder.itemList)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: APIChannelFaq?, type: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) return
        // A tag name from the caller takes precedence. Without one the element is named channel,
        // the name the model class declares.
        if (type == null) writer.beginElement("channel") else writer.beginElement(type)

        // Write nested xml elements
        val itemList: List<APIFaq>? = value.itemList
        // Both a null list and an empty list write no item elements, so after a round trip each
        // one comes back as a null itemList.
        if (itemList != null) {
            var i = 0
            val size = itemList.size
            while (i < size) {
                val item: APIFaq? = itemList.get(i)
                // Each entry is written under the item tag, the tag the reading side dispatches
                // on.
                config.getTypeAdapter<APIFaq>(APIFaq::class.java).toXml(writer, config, item, "item")
                i++
            }
        }
        // Only non-null text fields produce elements, written after the items in the order
        // comments, link, description, language, title. The reader accepts any order, so this
        // order does not affect round trips.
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
        // Closes the element opened above with the caller's tag or channel.
        writer.endElement()
    }
}
