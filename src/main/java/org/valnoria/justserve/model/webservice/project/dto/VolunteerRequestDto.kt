/*
 * Holds optional contact, schedule, date and group-size fields for kotlinx serialization, encoding
 * the date through LocalDateSerializer.
 */
package org.valnoria.justserve.model.webservice.project.dto

import java.time.LocalDate
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.webservice.serializer.LocalDateSerializer

/**
 * Every property defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class VolunteerRequestDto(
    val email: String? = null,
    val phone: String? = null,
    val schedule: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate? = null,
    val groupSize: Int? = null,
)
