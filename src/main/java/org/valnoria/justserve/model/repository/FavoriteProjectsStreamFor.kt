/*
 * Streams favorite-project store responses for one project id, serving cached data and also
 * triggering a fresh fetch.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.StoreRequest

fun ProjectRepository.favoriteProjectsStreamFor(projectId: String) =
    favoriteProjectsStore.stream(StoreRequest.cached(ProjectRepository.FavoriteProjectKey(projectId), true))
