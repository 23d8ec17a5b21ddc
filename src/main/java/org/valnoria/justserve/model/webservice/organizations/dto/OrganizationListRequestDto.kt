/*
 * Serializable request body listing the ids of organizations to fetch.
 */
package org.valnoria.justserve.model.webservice.organizations.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrganizationListRequestDto(
    val ids: List<String>,
)
