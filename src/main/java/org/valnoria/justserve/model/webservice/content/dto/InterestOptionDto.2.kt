package org.valnoria.justserve.model.webservice.content.dto

import java.time.Instant
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.interests.InterestOption

/**
 * Every option gets the same caller-supplied language tag and cache date, so one call should cover
 * a single language's fetch.
 */
fun List<InterestOptionDto>.mapToInterestOptions(bcp47: String, cacheDate: Instant) = map {
    InterestOption(
        id = it.id,
        bcp47 = bcp47,
        name = it.name,
        dateColumns = DateColumns(lastUpdated = cacheDate)
    )
}
