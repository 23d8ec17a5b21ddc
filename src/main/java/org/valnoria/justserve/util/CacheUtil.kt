/*
 * Decides whether a cached timestamp is older than CACHE_VALID_HOURS; a null date always counts as
 * expired.
 */
package org.valnoria.justserve.util

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime

object CacheUtil {

    const val CACHE_VALID_HOURS = 12L

    fun isCacheExpired(cacheDate: Instant?): Boolean {
        if (cacheDate == null) return true
        // A date exactly 12 hours old is not after the cutoff, so it still counts as valid.
        return Instant.now().minus(Duration.ofHours(CACHE_VALID_HOURS)).isAfter(cacheDate)
    }

    fun isCacheExpired(cacheDate: LocalDateTime?): Boolean {
        if (cacheDate == null) return true
        // LocalDateTime.now() reads the device's default zone, so the stored value must be in that
        // same zone.
        return LocalDateTime.now().minusHours(CACHE_VALID_HOURS).isAfter(cacheDate)
    }
}
