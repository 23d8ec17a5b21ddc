/*
 * Turns a project as deserialized from the web service into the app's database rows and list
 * items. ProjectDto holds the decoded fields, with custom serializers for the project type and the
 * two timestamps. Each mapping method reads only this object's own fields, and each child row it
 * builds is tagged with this project's id. The mappers do not depend on each other's results, so
 * they can be called in any order; only the adapter-item mapper reuses the event mapper.
 */
package org.valnoria.justserve.model.webservice.project.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.project.ProjectType
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.project.Project
import org.valnoria.justserve.model.db.project.ProjectAttachment
import org.valnoria.justserve.model.db.project.ProjectEvent
import org.valnoria.justserve.model.db.project.ProjectRelatedInterest
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer
import org.valnoria.justserve.model.webservice.serializer.ProjectTypeSerializer
import timber.log.Timber

/**
 * Fields with a null default may be missing from the payload; the other fields must be present for
 * decoding to succeed.
 */
@Serializable
data class ProjectDto(
    val id: String,
    @Serializable(with = ProjectTypeSerializer::class) val projectType: ProjectType,
    val language: String,
    @Serializable(with = InstantSerializer::class) val updated: Instant,
    val projectImage: String,
    val title: String,
    val description: String,
    val longDescription: String,
    val attachments: List<ProjectAttachmentDto>? = null,
    val projectOptions: ProjectAttributesSearchDto,
    val relatedInterests: List<String>,
    val events: List<ProjectEventDto>,
    @Serializable(with = InstantSerializer::class) val projectCreated: Instant,
    val isFavorite: Boolean,
    val isVolunteered: Boolean,
    val isExternalProject: Boolean,
    val externalVolunteerURL: String? = null,
    val organizationId: String? = null,
    val organizationName: String? = null,
    val justServeWebsiteUrl: String? = null
) {

    /**
     * Null organization and URL fields become empty strings, and only the updated time goes into
     * DateColumns. Events, interests, attachments, projectCreated and isFavorite are not stored
     * here; they have their own mappers or are not kept on the Project row.
     */
    fun mapToProject() = Project(
        id = id,
        bcp47 = language,
        imageUrl = projectImage,
        title = title,
        shortDescription = description,
        longDescription = longDescription,
        organizationId = organizationId.orEmpty(),
        organizationName = organizationName.orEmpty(),
        isExternalProject = isExternalProject,
        externalVolunteerUrl = externalVolunteerURL.orEmpty(),
        justServeWebsiteUrl = justServeWebsiteUrl.orEmpty(),
        isVolunteered = isVolunteered,
        projectAttributes = projectOptions.mapToProjectAttributes(),
        dateColumns = DateColumns(updated)
    )

    /**
     * Events keep their list order, and each one receives this project's id as its parent key.
     */
    fun mapToProjectEvents(): List<ProjectEvent> = events.map { it.mapToProjectEvent(projectId = id) }

    /**
     * Builds one row per interest id, and duplicate ids give duplicate rows.
     */
    fun mapToProjectRelatedInterests() = relatedInterests.map {
        ProjectRelatedInterest(
            projectId = id,
            interestId = it
        )
    }

    /**
     * The checks run in order, so the empty-events case is handled first and first() below always
     * has an element. An ONGOING project becomes OngoingEvent whatever its event count. Otherwise
     * the count decides: three events give MultiEvent, and exactly one gives SingleEvent.
     */
    fun mapToProjectAdapterItem(): ProjectAdapterItem =
        if (events.isEmpty()) {
            Timber.e("Project has no events: $this")
            ProjectAdapterItem.Invalid
        } else if (projectType == ProjectType.ONGOING) {
            ProjectAdapterItem.OngoingEvent(
                projectId = id,
                title = title,
                shortDescription = description,
                longDescription = longDescription,
                imageUrl = projectImage,
                organizationName = organizationName.orEmpty(),
                isFavorite = isFavorite,
                isVirtual = projectOptions.volunteerFromHome,
                events = mapToProjectEvents()
            )
        } else if (events.size > 1) {
            ProjectAdapterItem.MultiEvent(
                projectId = id,
                organizationName = organizationName.orEmpty(),
                title = title,
                imageUrl = projectImage,
                shortDescription = description,
                longDescription = longDescription,
                isFavorite = isFavorite,
                isVirtual = projectOptions.volunteerFromHome,
                events = mapToProjectEvents()
            )
        } else {
            ProjectAdapterItem.SingleEvent(
                projectId = id,
                title = title,
                shortDescription = description,
                longDescription = longDescription,
                imageUrl = projectImage,
                organizationName = organizationName.orEmpty(),
                isFavorite = isFavorite,
                isVirtual = projectOptions.volunteerFromHome,
                event = mapToProjectEvents().first()
            )
        }

    /**
     * A null attachment list is treated as empty. Attachments whose location URL is blank are only
     * logged and dropped, and the rest are mapped in their original order.
     */
    fun mapToProjectAttachments(): List<ProjectAttachment> = (attachments ?: emptyList())
        .partition { it.locationURL.isNotBlank() }
        .let {
            it.second.forEach { invalid ->
                Timber.e("Invalid attachment on project(id = $id). Details: $invalid")
            }
            it.first.map { valid ->
                ProjectAttachment(
                    projectId = id,
                    locationUrl = valid.locationURL,
                    fileType = valid.fileType,
                    fileName = valid.fileName
                )
            }
        }
}
