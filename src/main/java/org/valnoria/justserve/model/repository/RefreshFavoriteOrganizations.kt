package org.valnoria.justserve.model.repository

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.mobile.ext.refreshFlow

/**
 * Forces a refresh of the favorite organizations for the given key and forwards the results to [flowCollector].
 */
internal suspend fun OrganizationsRepository.refreshFavoriteOrganizations(
    flowCollector: FlowCollector<Any?>,
    organizationId: String,
) {
    // This uses the same store and key as collectFavoriteOrganizations, so both address the same
    // favorite-organizations entry.
    favoriteOrganizationsStore.refreshFlow(OrganizationsRepository.FavoriteOrganizationKey(organizationId))
        .collect(flowCollector)
}
