/*
 * Immutable record of one upcoming project's display fields, keyed by organization and project
 * ids.
 */
package org.valnoria.justserve.model.db.organization

data class OrganizationUpcomingProject(
    val organizationId: String,
    val projectId: String,
    val title: String,
    val shortDescription: String,
    val imageUrl: String
)
