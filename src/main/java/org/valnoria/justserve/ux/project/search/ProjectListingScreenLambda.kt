/*
 * Screen entry point that passes the listing and favorite UI states straight on to
 * ProjectListingContent, which builds the layout.
 */
package org.valnoria.justserve.ux.project.search

import androidx.compose.runtime.Composable
import org.valnoria.justserve.model.data.project.favorite.FavoriteProjectUiState

@Composable
internal fun ProjectListingScreen(
    uiState: ProjectListingUiState,
    favoriteProjectUiState: FavoriteProjectUiState,
) {
    ProjectListingContent(
        uiState = uiState,
        favoriteProjectUiState = favoriteProjectUiState,
    )
}
