/*
 * Immutable value pairing an organization's id, name, description and image URL with its
 * OrganizationType.
 */
package org.valnoria.justserve.model.data.organization.adapteritem

import org.valnoria.justserve.model.data.organization.OrganizationType

data class FavoriteOrganizationAdapterItem(
    val organizationId: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val type: OrganizationType
)
