/*
 * Draws one favorite project as a card, taking its remove, project and organization callbacks from
 * the shared screen state.
 */
package org.valnoria.justserve.ux.favorites.projects

import androidx.compose.runtime.Composable
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectItem

@Composable
fun FavoriteProjectScreenItemContent(
    item: FavoriteProjectItem,
    uiState: FavoriteProjectListUiState,
) {
    with(uiState) {
        FavoriteProjectCard(
            item,
            onRemoveFavorite,
            onProjectClick,
            onOrganizationClick,
        )
    }
}
