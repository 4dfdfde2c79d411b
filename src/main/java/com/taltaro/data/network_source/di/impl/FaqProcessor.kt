/*
 * Declares the mapping from a possibly null FAQ RSS feed to a list.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.faq.APIRssFaq
import com.taltaro.data.gm.model.GMFaq

interface FaqProcessor {
    fun processFaq(rssFaq: APIRssFaq?): List<GMFaq>?
}
