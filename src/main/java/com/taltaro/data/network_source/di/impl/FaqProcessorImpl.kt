/*
 * Turns the items of an RSS FAQ channel into GMFaq entries, with pregunta as question and
 * respuesta as answer. processFaq narrows the interface's nullable return to a non-null list, so a
 * null feed, channel or item list gives an empty list.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.faq.APIFaq
import com.taltaro.data.api.model.faq.APIRssFaq
import com.taltaro.data.gm.model.GMFaq
import javax.inject.Inject

class FaqProcessorImpl @Inject constructor() : FaqProcessor {

    override fun processFaq(rssFaq: APIRssFaq?): List<GMFaq> {
        val listFaq = mutableListOf<GMFaq>()

        listFaq.addAll(processRssChannelFaq(rssFaq))

        return listFaq
    }

    private fun processRssChannelFaq(rss: APIRssFaq?): List<GMFaq> =
        rss?.channel?.itemList?.mapNotNull { toGMFaq(it) } ?: emptyList()

    /**
     * A conversion that throws prints its stack trace and yields null, so only that item is
     * dropped.
     */
    private fun toGMFaq(apiFaq: APIFaq) = try {
        GMFaq(question = apiFaq.pregunta, answer = apiFaq.respuesta)
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
