/*
 * Carries one serializable page of project results and turns its paging counts into a
 * PagingMetadata.Data value.
 */
package org.valnoria.justserve.model.webservice.project.dto

import kotlinx.serialization.Serializable
import org.valnoria.justserve.model.data.search.PagingMetadata

@Serializable
data class ProjectListingDto(
        val projects: List<ProjectDto>,
        val totalElements: Int,
        val pageSize: Int,
        val firstPage: Boolean,
        val lastPage: Boolean,
        val totalPages: Int,
        val currentPage: Int,
) {

    /**
     * Arguments are positional, so their order must match the Data constructor; firstPage,
     * lastPage, currentPage and the projects list are not carried over.
     */
    fun mapToPagingMetadata(): PagingMetadata.Data {
        return PagingMetadata.Data(
                this.totalElements,
                this.pageSize,
                this.totalPages,
        )
    }
}
