/*
 * Draws each favorite organization item as an OrganizationCard whose remove and click actions come
 * from the list's shared UI state.
 */
package org.valnoria.justserve.ux.favorites.organizations

import androidx.compose.runtime.Composable
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem

/**
 * Because it implements a composable function type, an instance can be passed wherever an
 * item-drawing lambda is expected.
 */
internal class FavoriteOrganizationListItemContent(
    private val uiState: FavoriteOrganizationListUiState
) : @Composable (OrganizationAdapterItem) -> Unit {

    @Composable
    override fun invoke(item: OrganizationAdapterItem) {
        OrganizationCard(
            data = item,
            onRemoveFavorite = uiState.onRemoveFavorite,
            onClick = uiState.onOrganizationClick,
        )
    }
}
