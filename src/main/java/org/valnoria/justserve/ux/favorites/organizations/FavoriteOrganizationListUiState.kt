/*
 * Bundles the favorite organizations list screen's observable flows and its user action callbacks,
 * so the screen reads state and reports events through one object.
 */
package org.valnoria.justserve.ux.favorites.organizations

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem

data class FavoriteOrganizationListUiState(
    val dialogUiStateFlow: StateFlow<ConfirmDialogUiState?>,
    val itemsFlow: StateFlow<ImmutableList<OrganizationAdapterItem>?>,
    val emptyStateModeFlow: StateFlow<EmptyStateMode?>,
    val isLoadingFlow: StateFlow<Boolean>,
    val onRefreshList: () -> Unit,
    val onEmptyStateRefresh: () -> Unit,
    val onSignInClick: () -> Unit,
    val onRemoveFavorite: (FavoriteOrganization) -> Unit,
    val onOrganizationClick: (FavoriteOrganization) -> Unit,
    val onProjectsClick: (FavoriteOrganization) -> Unit = {},
)
