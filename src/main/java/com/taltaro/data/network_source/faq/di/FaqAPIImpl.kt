/*
 * Fetches the raw FAQ feed through FaqService and turns it into GMFaq items with FaqProcessor.
 */
package com.taltaro.data.network_source.faq.di

import com.taltaro.data.gm.model.GMFaq
import com.taltaro.data.network_source.di.impl.FaqProcessor
import com.taltaro.data.network_source.faq.FaqService
import javax.inject.Inject

class FaqAPIImpl @Inject constructor(
    private val faqApiClient: FaqService,
    private val faqProcessor: FaqProcessor
) : FaqGMApi {

    override suspend fun getFaq(): List<GMFaq> {
        val apiFaq = faqApiClient.getFaq()
        // apiFaq may be null, and a null from processFaq becomes an empty list, so callers never
        // get null.
        return faqProcessor.processFaq(apiFaq).orEmpty()
    }
}
