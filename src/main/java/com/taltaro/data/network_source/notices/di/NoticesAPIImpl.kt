/*
 * Implements NoticesGMApi by fetching notices through NoticesService and handing the raw result to
 * NoticesProcessor, which turns it into GMNotice models.
 */
package com.taltaro.data.network_source.notices.di

import com.taltaro.data.gm.model.GMNotice
import com.taltaro.data.network_source.di.impl.NoticesProcessor
import com.taltaro.data.network_source.notices.NoticesService

import javax.inject.Inject

class NoticesAPIImpl @Inject constructor(
    private val noticesApiClient: NoticesService,
    private val noticesProcessor: NoticesProcessor
) : NoticesGMApi {
    override suspend fun getNotices(): List<GMNotice> {
        // Whatever safeCall returns is passed on unchanged, and interpreting it is left to the
        // processor.
        val noticesRs = noticesApiClient.getNotices()
        return noticesProcessor.processNotices(noticesRs)
    }
}
