/*
 * Provides integer-keyed paging helpers: a next-page key bounded by the page count, and counts of
 * items before or after a zero-based page.
 */
package org.valnoria.justserve.model.datasource.pagingsource

import androidx.paging.PagingSource

abstract class SearchPagingSource<Value : Any> : PagingSource<Int, Value>() {
    protected fun getNextPageOrNull(currentPage: Int, totalPages: Int): Int? {
        val nextPage = currentPage + 1
        // With 3 pages, page 2 gives 3, which is not below totalPages, so null ends paging.
        return nextPage.takeUnless { it < 0 || it >= totalPages }
    }

    protected fun countItemsAfter(currentPage: Int, pageSize: Int, itemsInPage: Int, totalItems: Int): Int {
        return totalItems - (currentPage * pageSize) - itemsInPage
    }

    protected fun countItemsBefore(currentPage: Int, pageSize: Int): Int {
        return currentPage * pageSize
    }

    companion object {
        const val FIRST_PAGE_KEY = 0
    }
}
