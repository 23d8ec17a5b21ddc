package org.valnoria.justserve.model.webservice.content.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.interests.InterestOption

/**
 * Both fields are required, so a missing key fails decoding.
 */
@Serializable
data class InterestOptionDto(
    val id: String,
    val name: String
)

/**
 * Every option gets the same caller-supplied language tag and modified time, so one call should
 * cover a single language's fetch.
 */
fun List<InterestOptionDto>.mapToInterestOptions(languageTag: String, modifiedTime: Instant) = map {
    InterestOption(
        id = it.id,
        bcp47 = languageTag,
        name = it.name,
        dateColumns = DateColumns(lastUpdated = modifiedTime)
    )
}
