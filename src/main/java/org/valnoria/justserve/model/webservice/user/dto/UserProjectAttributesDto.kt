/*
 * Carries one user's project attribute flags and a modification time across the web service, and
 * converts them into the database's UserProjectAttributes record for a given user id.
 */
package org.valnoria.justserve.model.webservice.user.dto

import java.time.Instant
import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.db.DateColumns
import org.valnoria.justserve.model.db.user.projectoptions.UserProjectAttributes
import org.valnoria.justserve.model.webservice.project.dto.ProjectAttributesNetworkParams
import org.valnoria.justserve.model.webservice.project.dto.mapToProjectAttributes
import org.valnoria.justserve.model.webservice.serializer.InstantSerializer

/**
 * The seven overridden flags implement ProjectAttributesNetworkParams, which lets the shared
 * mapToProjectAttributes extension build the attribute set; modified is serialized through
 * InstantSerializer.
 */
@Serializable
data class UserProjectAttributesDto(
    override val suitableForAllAges: Boolean,
    override val groupProject: Boolean,
    override val volunteerFromHome: Boolean,
    override val itemDonations: Boolean,
    override val wheelchairAccessible: Boolean,
    override val indoors: Boolean,
    override val forYouthGroups: Boolean,
    @Serializable(with = InstantSerializer::class)
    val modified: Instant
) : ProjectAttributesNetworkParams {
    /**
     * Combines the caller's userId with the mapped attribute flags, and wraps the received
     * modified instant in DateColumns.
     */
    fun mapToUserProjectAttributes(userId: String) = UserProjectAttributes(
        userId,
        projectAttributes = this.mapToProjectAttributes(),
        dateColumns = DateColumns(modified)
    )
}
