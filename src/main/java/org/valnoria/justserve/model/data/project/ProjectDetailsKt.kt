@file:JvmName("ProjectDetailsKt")

package org.valnoria.justserve.model.data.project

import org.valnoria.justserve.model.webservice.project.dto.ProjectAttributesNetworkParams
import org.valnoria.justserve.model.webservice.project.dto.mapToProjectAttributes
import org.valnoria.justserve.model.webservice.project.dto.ProjectDto

/**
 * The cast throws if projectOptions is null or any other type. The related interests are stored
 * exactly as the caller passes them in.
 */
fun ProjectDto.mapToProjectDetails(translatedRelatedInterests: List<String>) = ProjectDetails(
    project = mapToProject(),
    attributes = (projectOptions as ProjectAttributesNetworkParams).mapToProjectAttributes(),
    events = mapToProjectEvents(),
    relatedInterests = translatedRelatedInterests,
    attachments = mapToProjectAttachments(),
    isVolunteered = isVolunteered,
    isFavorite = isFavorite
)
