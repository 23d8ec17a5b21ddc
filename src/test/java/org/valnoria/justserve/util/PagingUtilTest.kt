/*
 * Checks how PagingUtil.getPagingUIState turns a refresh load state and an append load state, plus
 * the empty-list, GPS and new-search flags, into what a list screen shows: a loading state, an
 * error state and an empty-state mode. The state helper builds the CombinedLoadStates the same way
 * every time, so each assertion changes only the input that decides its outcome. The first test
 * walks through the empty-state modes. The second shows the refresh state deciding over the append
 * state when both are loading or failing.
 */
package org.valnoria.justserve.util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.justserve.model.data.EmptyStateMode
import org.valnoria.justserve.model.data.ErrorState
import org.valnoria.justserve.model.data.state.LoadingState
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PagingUtilTest {

    private val util = PagingUtil()
    /**
     * endOfPaginationReached is false. This idle state fills prepend and any slot a case leaves
     * alone.
     */
    private val idle = LoadState.NotLoading(false)

    /**
     * The same refresh and append states fill both the combined view and the source states, and
     * prepend stays idle. The defaults are an empty list, GPS on and no new search, so a case
     * names only what it changes.
     */
    private fun state(refresh: LoadState, append: LoadState = idle, empty: Boolean = true, gps: Boolean = true, newSearch: Boolean = false) =
        util.getPagingUIState(gps, newSearch, PagingUtil.LoadStatesWithEmptyListFlag(
            CombinedLoadStates(refresh, idle, append, LoadStates(refresh, idle, append)), empty))

    @Test
    fun anEmptyListShowsTheModeOfItsErrorOrLocation() {
        assertEquals(EmptyStateMode.NO_NETWORK, state(LoadState.Error(IOException())).emptyStateMode)
        val httpError = HttpException(Response.error<Any>(500, "".toResponseBody()))
        // A failure that is not an IOException gives NETWORK_ERROR rather than NO_NETWORK. Loading
        // is disabled, and the Network flag is false for a refresh failure, against true for the
        // append failure below.
        assertEquals(PagingUtil.PagingUIState(LoadingState.DISABLED, ErrorState.Network(false), EmptyStateMode.NETWORK_ERROR), state(LoadState.Error(httpError)))
        assertEquals(EmptyStateMode.NO_LOCATION, state(idle, gps = false).emptyStateMode)
        assertEquals(EmptyStateMode.NO_CONTENT, state(idle).emptyStateMode)
        // Once the list has items, even a failed refresh shows no empty state.
        assertEquals(EmptyStateMode.DISABLED, state(LoadState.Error(IOException()), empty = false).emptyStateMode)
    }

    @Test
    fun aRefreshOutranksAnAppendInLoadingAndErrors() {
        // When both fail, the refresh's IllegalStateException decides the result, so it is Generic
        // rather than the append's network error.
        assertEquals(ErrorState.Generic, state(LoadState.Error(IllegalStateException()), LoadState.Error(IOException())).errorState)
        assertEquals(ErrorState.Network(true), state(idle, LoadState.Error(IOException())).errorState)
        assertEquals(LoadingState.INITIAL_LOAD, state(LoadState.Loading, LoadState.Loading, newSearch = true).loadingState)
        assertEquals(LoadingState.REFRESHING, state(LoadState.Loading, LoadState.Loading).loadingState)
        assertEquals(LoadingState.NEXT_PAGE_LOADING, state(idle, LoadState.Loading).loadingState)
    }
}
