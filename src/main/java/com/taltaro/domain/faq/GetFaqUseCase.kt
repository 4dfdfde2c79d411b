/*
 * Callable use case returning the FAQ list exactly as the FAQ API gives it.
 */
package com.taltaro.domain.faq

import com.taltaro.data.gm.model.GMFaq
import com.taltaro.data.network_source.faq.di.FaqGMApi
import javax.inject.Inject

class GetFaqUseCase @Inject constructor(private val api: FaqGMApi) {
    suspend operator fun invoke() : List<GMFaq> = api.getFaq()
}
