/*
 * Converts project DTOs to project adapter items, keeping list order.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.justserve.model.webservice.project.dto.ProjectDto

private fun List<ProjectDto>.toUpcomingProjectAdapterItems() = map {
    it.mapToProjectAdapterItem()
}
