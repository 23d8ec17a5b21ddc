/*
 * Bundles the favorite-tap handler, which returns its launched Job, with the read-only dialog
 * state flow that the UI observes.
 */
package org.valnoria.justserve.model.data.project.favorite

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.data.project.adapteritem.ProjectAdapterItem

data class FavoriteProjectUiState(
    val onFavorite: (ProjectAdapterItem) -> Job,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
)
