/*
 * Immutable project record that joins text, links, volunteer state, attributes and date columns;
 * its companion builds a placeholder project for favorites.
 */
package org.valnoria.justserve.model.db.project

import java.time.Instant
import org.valnoria.justserve.model.db.DateColumns

data class Project(
    val id: String,
    val bcp47: String,
    val imageUrl: String,
    val title: String,
    val shortDescription: String,
    val longDescription: String,
    val organizationId: String,
    val organizationName: String,
    val isExternalProject: Boolean,
    val externalVolunteerUrl: String,
    val justServeWebsiteUrl: String,
    val isVolunteered: Boolean,
    val projectAttributes: ProjectAttributes,
    val dateColumns: DateColumns
) {
    companion object {
        /**
         * Fills only id, title and long description; every other string is empty, both flags are
         * false, attributes take their defaults and the date columns are stamped with the current
         * instant.
         */
        fun blankFavorite(projectId: String, projectName: String, longDescription: String) =
            Project(projectId, "", "", projectName, "", longDescription, "", "", false, "", "", false, ProjectAttributes(), DateColumns(Instant.now()))
    }
}
