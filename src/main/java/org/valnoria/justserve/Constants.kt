/*
 * Shared app-wide limits and settings: a two-minute network flow timeout, map link prefixes, input
 * length caps, a recents cache size and paging sizes.
 */
package org.valnoria.justserve

import kotlin.time.Duration.Companion.minutes

object Constants {
    val FLOW_NETWORK_REQUEST_TIME_OUT = 2.minutes

    const val COORDINATES_URI_SCHEME = "geo"
    const val GOOGLE_MAPS_SEARCH_QUERY_URL = "https://www.google.com/maps/search/?api=1&query="

    const val MAX_PASSWORD_LENGTH = 10000
    const val MAX_NAME_LENGTH = 100
    const val MAX_RECENTS_CACHED = 6
    const val MAX_POSTAL_STRING_LENGTH = 100
    const val MAX_CITY_STRING_LENGTH = 100

    object Paging {
        const val PAGE_SIZE = 90
        const val PREFETCH_DISTANCE = 30
    }
}
