/*
 * Fetches the news list through the injected API in one suspending call and returns it unchanged.
 */
package com.taltaro.domain.news

import com.taltaro.data.gm.model.GMNews
import com.taltaro.data.network_source.news.di.NewsGMApi
import javax.inject.Inject

class GetNewsUseCase @Inject constructor(private val api:NewsGMApi) {

    suspend operator fun invoke(): List<GMNews> {
        return api.getNews()
    }
}
