/*
 * Carries one organization record as decoded from the web service and turns it into the app's
 * database rows and a list item. Decoding fills the constructor, with custom serializers for the
 * organization type and the update time. The mapToOrganization method builds the main row. The
 * owner and upcoming-project mappers build child rows, each stamped with this record's id. The
 * adapter-item mapper builds the display entry. The mappers only read the immutable fields, so
 * they can run in any order.
 */
package org.valnoria.justserve.model.webservice.organizations.dto

import java.time.Instant

import kotlinx.serialization.Serializable

import org.valnoria.justserve.model.data.organization.OrganizationType
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.organization.Organization
import org.valnoria.justserve.model.db.organization.OrganizationOwner
import org.valnoria.justserve.model.db.organization.OrganizationUpcomingProject
import org.valnoria.justserve.model.webservice.dto.ContactDto
import org.valnoria.justserve.model.webservice.dto.LocationDto
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer
import org.valnoria.justserve.model.webservice.serializer.OrganizationTypeSerializer

/**
 * Properties with defaults may be absent from the payload. Properties without one are required, so
 * kotlinx.serialization rejects a payload that omits them.
 */
@Serializable
data class OrganizationDto(
        val id: String,
        val language: String? = null,
        @Serializable(with = OrganizationTypeSerializer::class)
        val organizationType: OrganizationType,
        val externalWebsiteUrl: String? = null,
        val justServeWebsiteUrl: String,
        val logoUrl: String,
        val bannerUrl: String? = null,
        val name: String,
        val description: String,
        val facebookUrl: String? = null,
        val googleUrl: String? = null,
        val twitterUrl: String? = null,
        val youTubeUrl: String? = null,
        val instagramUrl: String? = null,
        val linkedInUrl: String? = null,
        val owners: List<OrganizationOwnerDto>,
        val contact: ContactDto,
        val location: LocationDto,
        val upcomingProjects: List<OrganizationProjectDto>? = null,
        val activeProjects: List<String>? = null,
        val projectsOwned: Int,
        val endorsedOrgCount: Int? = null,
        @Serializable(with = InstantSerializer::class)
        val updated: Instant,
        val isFavorite: Boolean
) {

    /**
     * Each null optional string becomes "", a missing activeProjects becomes an empty list, and a
     * missing endorsedOrgCount becomes 0. The language goes into bcp47, and updated is wrapped in
     * DateColumns.
     */
    fun mapToOrganization(): Organization {
        val contactDto = contact.mapToContact()
        val locationDto = location.mapToLocation()

        return Organization(
                id = id,
                bcp47 = language ?: "",
                organizationType = organizationType,
                name = name,
                description = description,
                externalWebsiteUrl = externalWebsiteUrl ?: "",
                justServeWebsiteUrl = justServeWebsiteUrl,
                logoUrl = logoUrl,
                bannerUrl = bannerUrl ?: "",
                facebookUrl = facebookUrl ?: "",
                googleUrl = googleUrl ?: "",
                twitterUrl = twitterUrl ?: "",
                youTubeUrl = youTubeUrl ?: "",
                instagramUrl = instagramUrl ?: "",
                linkedInUrl = linkedInUrl ?: "",
                projectsOwned = projectsOwned,
                activeProjectIds = activeProjects ?: listOf(),
                endorsedOrgsCount = endorsedOrgCount ?: 0,
                contact = contactDto,
                location = locationDto,
                dateColumns = DateColumns(updated)
        )
    }

    /**
     * Each owner becomes one row keyed by this organization's id plus the owner's id. A null owner
     * name is stored as "", and the email is passed through unchanged.
     */
    fun mapToOrganizationOwners() = owners.map {
        OrganizationOwner(
                organizationId = id,
                ownerId = it.id,
                name = it.name ?: "",
                email = it.email
        )
    }

    fun mapToOrganizationUpcomingProjects(): List<OrganizationUpcomingProject> {
        // A missing list and an empty list both yield no rows. The null check also lets the
        // compiler smart-cast the val for the map below.
        if (upcomingProjects == null) return emptyList()
        return upcomingProjects.map {
            // The project's description fills shortDescription, and projectImage fills imageUrl.
            OrganizationUpcomingProject(
                    organizationId = id,
                    projectId = it.id,
                    title = it.title,
                    shortDescription = it.description,
                    imageUrl = it.projectImage
            )
        }
    }

    /**
     * Only the fields a list entry shows are copied here, and projectsOwned becomes projectCount.
     */
    fun mapToOrganizationAdapterItem() = OrganizationAdapterItem(
            id = id,
            type = organizationType,
            name = name,
            description = description,
            logoUrl = logoUrl,
            isFavorite = isFavorite,
            projectCount = projectsOwned
    )

}
