/*
 * Carries interest ids with one modified time as a serializable payload, and turns them into user
 * interest records that share that time.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.interest.UserInterest
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

@Serializable
data class UserInterestsDto (
    val ids: List<String>,
    @Serializable(with = InstantSerializer::class)
    val modified: Instant,
) {
    /**
     * Yields one UserInterest per id, in order, so empty ids give an empty list and duplicate ids
     * give duplicate entries.
     */
    fun mapToUserInterests(): List<UserInterest> {
        return ids.map { id ->
            UserInterest(
                interestId = id,
                dateColumns = DateColumns(modified),
            )
        }
    }
}
