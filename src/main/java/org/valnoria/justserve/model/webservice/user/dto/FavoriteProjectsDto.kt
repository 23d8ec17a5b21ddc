/*
 * A set of project ids, deduplicated by Set, plus a modified Instant that InstantSerializer
 * encodes for kotlinx.serialization.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

@Serializable
data class FavoriteProjectsDto(
    val ids: Set<String>,
    @Serializable(with = InstantSerializer::class) val modified: Instant,
)
