package org.valnoria.justserve.ux.organization.search

import org.valnoria.justserve.model.data.organization.adapteritem.OrganizationAdapterItem

/**
 * Forwards a card action on [item]: a [callbackId] of 0 marks it as favorite, any other value opens it.
 * The string argument is not used.
 */
internal class OrganizationListingItemCallback(
    private val state: OrganizationListingUiState,
    private val item: OrganizationAdapterItem,
    private val callbackId: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only 0 reaches onFavoriteClicked; every other id, negative ones included, falls through
        // to opening the card.
        when (callbackId) {
            0 -> state.onFavoriteClicked(item)
            else -> state.onOrganizationCardCardClicked(item)
        }
    }
}
