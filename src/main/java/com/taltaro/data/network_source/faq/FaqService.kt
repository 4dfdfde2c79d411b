/*
 * Wraps the FaqAPI call in safeCall, which comes from delegating RetrofitService to a new
 * RetrofitServiceImpl.
 */
package com.taltaro.data.network_source.faq

import com.taltaro.data.api.model.faq.APIRssFaq
import com.taltaro.data.network_source.RetrofitService
import com.taltaro.data.network_source.RetrofitServiceImpl
import javax.inject.Inject

class FaqService @Inject constructor(private val client : FaqAPI): RetrofitService by RetrofitServiceImpl() {
    /**
     * Returns whatever safeCall yields, which may be null even though client.getFaq is non-null.
     */
    suspend fun getFaq(): APIRssFaq? = safeCall { client.getFaq() }
}
