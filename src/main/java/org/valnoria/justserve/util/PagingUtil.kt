/*
 * Turns the Paging library's refresh and append load states, plus a flag for whether the list is
 * empty, into one UI state with a loading mode, an error and an empty-screen mode.
 * getPagingUIState derives the loading mode and the error separately from the two load states,
 * then chooses the empty mode from that error. In both derivations a refresh state takes priority
 * over an append state. The class holds no state, so one instance can be shared.
 */
package org.valnoria.justserve.util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import dagger.Reusable
import java.io.IOException
import javax.inject.Inject
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.state.LoadingState
import org.valnoria.mobile.ext.NetworkDisconnectedException
import retrofit2.HttpException

@Reusable
class PagingUtil @Inject constructor() {

    fun getPagingUIState(
        hasNearbyLocation: Boolean,
        isNewSearch: Boolean,
        combinedLoadStates: LoadStatesWithEmptyListFlag,
    ): PagingUIState {

        val emptyList = combinedLoadStates.emptyList
        val refreshLoadState = combinedLoadStates.combinedLoadStates.refresh
        val appendLoadState = combinedLoadStates.combinedLoadStates.append

        val loadingState = getPagingLoadingUIState(refreshLoadState, appendLoadState, isNewSearch)
        val errorState = getPagingErrorUIState(refreshLoadState, appendLoadState)
        val emptyStateMode = getPagingEmptyStateUIState(errorState, emptyList, hasNearbyLocation)

        return PagingUIState(loadingState, errorState, emptyStateMode)
    }

    private fun getPagingLoadingUIState(
        refreshLoadState: LoadState,
        appendLoadState: LoadState,
        isNewSearch: Boolean
    ): LoadingState {
        // Refresh loading wins over append loading; isNewSearch only separates a first load from a
        // reload. For example, refresh Loading with isNewSearch false gives REFRESHING, even while
        // append is also Loading.
        return if (refreshLoadState is LoadState.Loading && isNewSearch) {
            LoadingState.INITIAL_LOAD
        } else if (refreshLoadState is LoadState.Loading) {
            LoadingState.REFRESHING
        } else if (appendLoadState is LoadState.Loading) {
            LoadingState.NEXT_PAGE_LOADING
        } else {
            LoadingState.DISABLED
        }
    }

    private fun getPagingErrorUIState(
        refreshLoadState: LoadState,
        appendLoadState: LoadState
    ): ErrorState {
        // Only one error surfaces, and a refresh error hides any append error.
        return if (refreshLoadState is LoadState.Error) {
            refreshLoadState.error.toErrorState()
        } else if (appendLoadState is LoadState.Error) {
            appendLoadState.error.toErrorState()
        } else {
            ErrorState.NoError
        }
    }


    private fun getPagingEmptyStateUIState(
        errorState: ErrorState,
        emptyList: Boolean,
        hasNearbyLocation: Boolean
    ): EmptyStateMode {
        // An empty-screen mode is chosen only for an empty list, in this priority: no connection,
        // other network error, missing location, no content. For example, an empty list whose
        // refresh failed with HttpException becomes Network(false), so NETWORK_ERROR is chosen.
        return if (emptyList) {
            if (errorState is ErrorState.Network && errorState.noConnection) {
                EmptyStateMode.NO_NETWORK
            } else if (errorState is ErrorState.Network) {
                EmptyStateMode.NETWORK_ERROR
            } else if (!hasNearbyLocation) {
                EmptyStateMode.NO_LOCATION
            } else {
                EmptyStateMode.NO_CONTENT
            }
        } else {
            EmptyStateMode.DISABLED
        }
    }

    /**
     * IO failures and disconnections map to Network(true), HTTP error responses to Network(false),
     * and anything else to Generic. The empty-mode step tells the two network cases apart through
     * noConnection.
     */
    private fun Throwable.toErrorState(): ErrorState =
        if (this is IOException || this is NetworkDisconnectedException) {
            ErrorState.Network(true)
        } else if (this is HttpException) {
            ErrorState.Network(false)
        } else {
            ErrorState.Generic
        }


    data class PagingUIState(
        val loadingState: LoadingState,
        val errorState: ErrorState,
        val emptyStateMode: EmptyStateMode
    )

    /**
     * CombinedLoadStates carries no item count, so the caller pairs it with the list's emptiness.
     */
    data class LoadStatesWithEmptyListFlag(
        val combinedLoadStates: CombinedLoadStates,
        val emptyList: Boolean,
    )
}
