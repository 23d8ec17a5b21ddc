/*
 * Converts a fetched organization DTO into the details model shown for one organization.
 */
package org.valnoria.justserve.model.repository

import org.valnoria.justserve.model.data.organization.OrganizationDetails
import org.valnoria.justserve.model.webservice.organizations.dto.OrganizationDto

internal fun OrganizationDto.toOrganizationDetails(): OrganizationDetails {
    // Arguments are positional, so their order must match the OrganizationDetails constructor.
    return OrganizationDetails(
        this.mapToOrganization(),
        this.mapToOrganizationUpcomingProjects(),
        this.isFavorite
    )
}
