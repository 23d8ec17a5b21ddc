/*
 * Fills a lazy grid or list with favorite project cards from a Compose State list. The caller
 * passes the scope as Any, and the variant fixed at construction decides which scope type it is
 * cast to.
 */
package org.valnoria.justserve.ux.favorites.projects

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectItem

/**
 * Adds one favorite project card per item; [variant] 0 fills a LazyVerticalGrid, any other value a LazyColumn.
 */
class FavoriteProjectScreenItemsLambda(
    val state: State<List<FavoriteProjectItem>>,
    val uiState: FavoriteProjectListUiState,
    val variant: Int,
): (Any) -> Unit {
    override fun invoke(scope: Any) {
        // Reads state.value on each call, so every invocation uses the list held at that moment.
        with(state.value) {
            when (variant) {
                0 -> (scope as LazyGridScope).items(this) { item ->
                    FavoriteProjectScreenItemContent(item, uiState)
                }
                else -> (scope as LazyListScope).items(this) { item ->
                    FavoriteProjectScreenItemContent(item, uiState)
                }
            }
        }
    }
}
