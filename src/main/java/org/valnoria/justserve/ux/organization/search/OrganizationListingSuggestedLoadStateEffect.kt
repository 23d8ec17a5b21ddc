/*
 * Reports the suggested organizations' load state to uiState with an empty-list flag. It does so
 * only when both the load state and the paged items are non-null.
 */
package org.valnoria.justserve.ux.organization.search

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem
import org.valnoria.justserve.util.PagingUtil

internal suspend fun organizationListingSuggestedLoadStateEffect(
    suggestedLoadState: CombinedLoadStates?,
    suggestedOrganization: LazyPagingItems<OrganizationAdapterItem>?,
    uiState: OrganizationListingUiState,
) {
    suggestedLoadState?.also { suggestedLoadState ->
        suggestedOrganization?.apply {
            // The flag is true when itemCount is 0 or less; for example, 0 items give true and 5
            // give false.
            uiState.onSuggestionLoadStateChanged(PagingUtil.LoadStatesWithEmptyListFlag(suggestedLoadState, itemCount <= 0))
        }
    }
}
