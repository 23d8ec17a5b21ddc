package org.valnoria.justserve.model.webservice.organizations.dto

import kotlinx.serialization.Serializable

/**
 * The owner of an organization.
 */
@Serializable
data class OrganizationOwnerDto(
    val id: String,
    val name: String? = null,
    val email: String,
)
