@file:JvmName("ProjectDetailsKt")

package org.valnoria.justserve.model.data.project

import org.valnoria.justserve.model.webservice.project.dto.mapToProjectAttributes
import org.valnoria.justserve.model.webservice.project.dto.ProjectDto

/**
 * The related interests are stored exactly as the caller passes them in.
 */
fun ProjectDto.mapToProjectDetails(translatedRelatedInterests: List<String>) = ProjectDetails(
    project = mapToProject(),
    attributes = projectOptions.mapToProjectAttributes(),
    events = mapToProjectEvents(),
    relatedInterests = translatedRelatedInterests,
    attachments = mapToProjectAttachments(),
    isVolunteered = isVolunteered,
    isFavorite = isFavorite
)
