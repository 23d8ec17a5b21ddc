/*
 * Carries one page of organizations with its paging counts, decoded through kotlinx.serialization,
 * and turns those counts into a PagingMetadata.Data.
 */
package org.valnoria.justserve.model.webservice.organizations.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.search.PagingMetadata

@Serializable
data class OrganizationsListingDto(
    val organizations: List<OrganizationDto>,
    val totalElements: Int,
    val pageSize: Int,
    val firstPage: Boolean,
    val lastPage: Boolean,
    val totalPages: Int,
    val currentPage: Int,
) {
    /**
     * Copies only totalElements, totalPages and pageSize; currentPage, firstPage and lastPage are
     * not carried into the result.
     */
    fun mapToPagingMetadata() = PagingMetadata.Data(
        totalElements = totalElements,
        totalPages = totalPages,
        pageSize = pageSize
    )
}
