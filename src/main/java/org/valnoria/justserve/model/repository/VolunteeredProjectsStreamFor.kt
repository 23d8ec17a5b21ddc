/*
 * Streams a user's volunteered projects from the store, serving cached data and also refreshing.
 */
package org.valnoria.justserve.model.repository

import com.dropbox.android.external.store4.StoreRequest
import kotlinx.coroutines.flow.emptyFlow
import org.valnoria.justserve.model.repository.store.UserKey

fun ProjectRepository.volunteeredProjectsStreamFor(userId: String) =
    if (userId.isNotBlank()) {
        volunteeredProjectsStore.stream(StoreRequest.cached(UserKey(userId), true))
    } else {
        // A blank id gets a flow that completes at once, so the store is never queried.
        emptyFlow()
    }
