/*
 * Second counts put into the Cache-Control strings of HttpHeaderValues; a max-stale of zero
 * accepts no stale response.
 */
package com.taltaro.data.enum_

object HttpHeadersCache {
    const val CacheControlMaxAgeSeconds = 2592000 // 30 days = 2592000 seconds
    const val CacheControlMaxAgeSecondsSevenDays = 604800 // 7 days = 604800 seconds
    const val CacheControlMaxStaleSeconds = 0
    const val CacheControlMinFreshSeconds = 0
}
