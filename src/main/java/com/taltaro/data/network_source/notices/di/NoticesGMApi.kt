/*
 * Contract for loading notices already mapped to GMNotice models, suspending until done.
 */
package com.taltaro.data.network_source.notices.di

import com.taltaro.data.gm.model.GMNotice

interface NoticesGMApi {
    abstract suspend fun getNotices(): List<GMNotice>
}
