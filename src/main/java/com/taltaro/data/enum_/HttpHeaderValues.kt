/*
 * Header values kept as compile-time constants; the two Cache-Control strings are built from the
 * second counts in HttpHeadersCache.
 */
package com.taltaro.data.enum_

annotation class HttpHeaderValues {
    companion object {
        const val AppJson = "application/json"
        const val CacheControlNoCache = "no-cache"
        /**
         * With the current counts this expands to max-age=2592000, max-stale=0, min-fresh=0.
         */
        const val CacheControlCache = "max-age=${HttpHeadersCache.CacheControlMaxAgeSeconds}, max-stale=${HttpHeadersCache.CacheControlMaxStaleSeconds}, min-fresh=${HttpHeadersCache.CacheControlMinFreshSeconds}"
        const val CacheControlCacheSevenDays = "max-age=${HttpHeadersCache.CacheControlMaxAgeSecondsSevenDays}, max-stale=${HttpHeadersCache.CacheControlMaxStaleSeconds}, min-fresh=${HttpHeadersCache.CacheControlMinFreshSeconds}"
        const val UserAgent = "GuaguasLPA/3.5"
        const val AppVersion = "3.5"
    }
}
