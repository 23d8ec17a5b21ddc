/*
 * Carries a list of string ids and a modified Instant, which InstantSerializer encodes because
 * kotlinx.serialization has no built-in java.time.Instant serializer.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

@Serializable
data class TimesOfDayDto(
    val ids: List<String>,
    @Serializable(with = InstantSerializer::class) val modified: Instant,
)
