package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Streams the cached favorite organizations for the given key into [flowCollector], asking the store to refresh as well.
 */
internal suspend fun OrganizationsRepository.collectFavoriteOrganizations(
    flowCollector: FlowCollector<Any?>,
    organizationId: String,
) {
    // Cached data is emitted before the network result arrives, so collectors may see more than
    // one value per key.
    favoriteOrganizationsStore.stream(
        StoreRequest.cached(
            key = OrganizationsRepository.FavoriteOrganizationKey(organizationId),
            refresh = true
        )
    ).collect(flowCollector)
}
