/*
 * Bundles one organization with its upcoming projects and a favorite flag.
 */
package org.valnoria.justserve.model.data.organization

import org.valnoria.justserve.model.db.organization.Organization
import org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject

data class OrganizationDetails(
    val organization: Organization,
    val upcomingProjects: List<OrganizationUpcomingProject>,
    val isFavorite: Boolean
)
