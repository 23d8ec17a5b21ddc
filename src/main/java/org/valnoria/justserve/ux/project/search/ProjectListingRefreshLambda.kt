/*
 * Wraps this paging list's refresh call in a lambda, ready to pass as a callback.
 */
package org.valnoria.justserve.ux.project.search

import androidx.paging.compose.LazyPagingItems

internal fun LazyPagingItems<ProjectSearchResult>.projectListingRefresh(): () -> Unit {
    return {
        this.refresh()
    }
}
