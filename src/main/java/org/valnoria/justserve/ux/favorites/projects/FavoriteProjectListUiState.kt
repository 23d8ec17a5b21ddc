/*
 * Bundles the favorite-projects screen's observable flows with the callbacks the UI calls, so one
 * object carries both what to draw and where to send user actions.
 */
package org.valnoria.justserve.ux.favorites.projects

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.project.adapteritem.FavoriteProjectItem

/**
 * Item actions are keyed by ProjectId or OrganizationId; the refresh and sign-in callbacks take no
 * arguments.
 */
data class FavoriteProjectListUiState(
  val dialogUiState: StateFlow<DialogUiState?>,
  val items: StateFlow<ImmutableList<FavoriteProjectItem>>,
  val emptyStateMode: StateFlow<EmptyStateMode?>,
  val isLoading: StateFlow<Boolean>,
  val onRefreshList: () -> Unit,
  val onEmptyStateRefresh: () -> Unit,
  val onSignInClick: () -> Unit,
  val onRemoveFavorite: (ProjectId) -> Unit,
  val onProjectClick: (ProjectId) -> Unit,
  val onOrganizationClick: (OrganizationId) -> Unit,
)
