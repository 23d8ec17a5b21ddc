/*
 * Holds one project attachment as exchanged with the server; fileType is read and written through
 * ProjectAttachmentTypeSerializer instead of the default serializer.
 */
package org.valnoria.justserve.model.webservice.project.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.project.ProjectAttachmentType
import org.valnoria.justserve.model.webservice.serializer.ProjectAttachmentTypeSerializer

@Serializable
data class ProjectAttachmentDto(
        val locationURL: String,
        @Serializable(ProjectAttachmentTypeSerializer::class)
        val fileType: ProjectAttachmentType,
        val fileName: String
)
