/*
 * Contract for turning an optional RSS notices payload into a non-null list of domain notices.
 */
package com.taltaro.data.network_source.di.impl

import com.taltaro.data.api.model.notices.APIRss
import com.taltaro.data.gm.model.GMNotice

interface NoticesProcessor {

    fun processNotices(rssNotices: APIRss?): List<GMNotice>
}
