/*
 * Fetches the notices list through the injected API in one suspending call and returns the API's
 * result unchanged.
 */
package com.taltaro.domain.notices

import com.taltaro.data.gm.model.GMNotice
import com.taltaro.data.network_source.notices.di.NoticesGMApi
import javax.inject.Inject

class GetNoticesUseCase @Inject constructor(private val api:NoticesGMApi) {

    suspend operator fun invoke(): List<GMNotice> {
        return api.getNotices()
    }
}
