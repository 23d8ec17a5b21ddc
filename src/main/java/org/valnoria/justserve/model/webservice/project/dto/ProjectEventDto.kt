/*
 * Holds one project event as a web service sends it, and turns it into the stored ProjectEvent.
 * Custom serializers parse the date-time, date and project-type fields. Both ongoing-availability
 * fields default to null, so kotlinx serialization can decode input that leaves them out.
 * mapToProjectEvent copies each field across and hands the contact and location to their own DTO
 * mappers.
 */
package org.valnoria.justserve.model.webservice.project.dto

import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.model.webservice.dto.ContactDto
import org.valnoria.justserve.model.webservice.dto.LocationDto
import org.valnoria.justserve.model.webservice.serializer.LocalDateSerializer
import org.valnoria.justserve.model.webservice.serializer.LocalDateTimeSerializer
import org.valnoria.justserve.model.webservice.serializer.ProjectTypeSerializer

/**
 * startLocal and endLocal carry no time zone and reach the stored event unchanged, as do the cap
 * flags, limits and volunteersNeeded.
 */
@Serializable
data class ProjectEventDto(
    val id: String,
    @Serializable(with = LocalDateTimeSerializer::class)
    val startLocal: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class)
    val endLocal: LocalDateTime,
    @Serializable(with = ProjectTypeSerializer::class)
    val projectType: ProjectType,
    val eventContact: ContactDto,
    val location: LocationDto,
    val isVolunteersCapped: Boolean,
    val isGroupsCapped: Boolean,
    val groupLimit: Int,
    val volunteerLimit: Int,
    val volunteersNeeded: Int,
    val isVolunteered: Boolean,
    val ongoingAvailabilitySchedule: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val ongoingAvailabilityDate: LocalDate? = null,
) {

    /**
     * The caller must supply the project id because the DTO holds only the event id. Plural names
     * such as isGroupsCapped map to singular ones such as isGroupCapped, and location becomes
     * eventLocation.
     */
    fun mapToProjectEvent(projectId: String): ProjectEvent = ProjectEvent(
        projectId = projectId,
        eventId = id,
        start = startLocal,
        end = endLocal,
        projectType = projectType,
        isVolunteered = isVolunteered,
        ongoingAvailabilitySchedule = ongoingAvailabilitySchedule,
        ongoingAvailabilityDate = ongoingAvailabilityDate,
        isGroupCapped = isGroupsCapped,
        groupLimit = groupLimit,
        isVolunteerCapped = isVolunteersCapped,
        volunteerLimit = volunteerLimit,
        volunteersNeeded = volunteersNeeded,
        eventContact = eventContact.mapToContact(),
        eventLocation = location.mapToLocation(),
    )
}
