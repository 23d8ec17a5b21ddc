/*
 * Paging state is either element, page size and page counts, or Empty.
 */
package org.valnoria.justserve.model.data.search

sealed class PagingMetadata {
    data class Data(val totalElements: Int, val pageSize: Int, val totalPages: Int) :
        PagingMetadata()
    object Empty : PagingMetadata()
}
