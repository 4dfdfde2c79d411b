/*
 * FAQ contract that returns a non-null, possibly empty, list of GMFaq entries.
 */
package com.taltaro.data.network_source.faq.di

import com.taltaro.data.gm.model.GMFaq

interface FaqGMApi {
    suspend fun getFaq(): List<GMFaq>
}
