/*
 * Holds one project's id, title, description and image string as a data class that
 * kotlinx.serialization can encode and decode.
 */
package org.valnoria.justserve.model.webservice.organizations.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrganizationProjectDto(
    val id: String,
    val title: String,
    val description: String,
    val projectImage: String
)
